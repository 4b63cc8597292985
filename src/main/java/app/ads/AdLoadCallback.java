/*
 * Callback for an ad load: success hands back the loader, failure a message.
 */
package app.ads;

public abstract class AdLoadCallback
{
	public abstract void onSuccess( AdLoader adLoader );

	public abstract void onFailure( String errorMessage );
}
