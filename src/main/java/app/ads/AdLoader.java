/*
 * Entry point for ad loading: the static load either hands the work to a background executor as an
 * AdLoadTask or runs it at once on the calling thread.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.vd0;
import com.google.android.gms.internal.ads.xy;

import app.adrequest.AdRequest;
import app.adrequest.AdRequestOptions;

import app.adclient.AdConfig;
import app.adclient.AdsSettings;

import app.adtasks.BackgroundExecutor;

public class AdLoader
{
	private final AdConfig adConfig;

	public AdLoader( AdConfig adConfig )
	{
		this.adConfig = adConfig;
	}

	public static void load( final Context context, final AdRequest adRequest, final AdRequestOptions adRequestInfo, final AdLoadCallback callback )
	{
		// The public path always passes a null ad unit id.
		loadInternal( context, adRequest, adRequestInfo, null, callback );
	}

	private static void loadInternal( final Context context, final AdRequest request, final AdRequestOptions adRequestInfo,
			final String adUnitId, final AdLoadCallback callback )
	{
		cx.a( context );

		// Both flags must read true for the background path; otherwise the load runs synchronously
		// here.
		if( ( Boolean )xy.k.e() && ( Boolean )AdsSettings.getInstance().getValue( cx.Qa ) )
		{
			BackgroundExecutor.executor.execute( new AdLoadTask( context, request, adRequestInfo, adUnitId, callback ) );
		}
		else
		{
			new vd0( context, request, adRequestInfo == null ? null : adRequestInfo.getAdInfo(), adUnitId ).b( callback );
		}
	}

	/**
	 * Reads from the config given to the constructor; the static load path never uses it.
	 */
	public String getAdUnitId()
	{
		return adConfig.getAdUnitId();
	}
}
