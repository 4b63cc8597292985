/*
 * Holds the arguments of one ad load so it can be queued on an executor; run makes the same call
 * that AdLoader makes when it loads on the caller's thread.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.vd0;

import app.adrequest.AdRequest;
import app.adrequest.AdRequestOptions;

public final class AdLoadTask implements Runnable
{
	public final Context context;
	public final AdRequest request;
	public final AdRequestOptions requestInfo;
	public final String adUnitId;
	public final AdLoadCallback callback;

	public AdLoadTask( Context context, AdRequest request, AdRequestOptions requestInfo, String adUnitId, AdLoadCallback callback )
	{
		this.context = context;
		this.request = request;
		this.requestInfo = requestInfo;
		this.adUnitId = adUnitId;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		// A null requestInfo is passed on as null rather than dereferenced.
		new vd0( context, request, requestInfo == null ? null : requestInfo.getAdInfo(), adUnitId ).b( callback );
	}
}
