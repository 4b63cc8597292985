/*
 * Sends users to store listings and web pages by starting ACTION_VIEW intents, choosing a URI
 * scheme from MarketInfo.market. Most openers go through openUrlOrFallback, which tries a store
 * URI first and a web redirect page second, and each opener catches its own exceptions so a failed
 * start never reaches the caller. Redirect page addresses are built from the last segment of the
 * package name plus a short market code from getMarketCode.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public abstract class MarketLinks {
	private static final String googlePlayBase = "market://details?id=";

	// ALARMS
	@SuppressWarnings("unused")
	public static final void openAlarmsOnStore(final Context ctx) {
		// The referrer suffix is appended to the market URI only; the fallback page always gets
		// market=gp, whatever the current store.
		openUrlOrFallback(ctx, "market://details?id=com.examplestudio.alarms" + buildReferrerParam("question"),
				"http://www.examplestudio.example/alarms/redirect.php?target=download&market=gp");
	}

	// open the store listing of the given package
	public static final void openStoreListing(final Context ctx, String packageName) {
		try {
			// SAMSUNG_APPS gets an intent with data but no action, plus NEW_TASK, CLEAR_TOP and
			// INCLUDE_STOPPED_PACKAGES flags; any other market gets an ACTION_VIEW market: link;
			// an exception from either start is swallowed, so nothing opens and the caller is not
			// told.
			if (MarketInfo.market == MarketInfo.MarketType.SAMSUNG_APPS) {
				// samsung apps
				final Intent linkSa = new Intent();
				linkSa.setData(Uri.parse("samsungapps://ProductDetail/" + packageName));
				linkSa.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				linkSa.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				ctx.startActivity(linkSa);
			} else {
				// google play
				final Intent link = new Intent(Intent.ACTION_VIEW);
				link.setData(Uri.parse(googlePlayBase + packageName));
				ctx.startActivity(link);
			}
		} catch (final Exception ignored) {
		}
	}

	// COMPASS
	@SuppressWarnings("unused")
	public static final void openCompassOnStore(final Context ctx) {
		openUrlOrFallback(ctx, "market://details?id=com.examplestudio.compass" + buildReferrerParam("question"),
				"http://www.examplestudio.example/compass/redirect.php?target=download&market=gp");
	}

	// MIRROR
	@SuppressWarnings("unused")
	public static final void openMirrorOnStore(final Context ctx) {
		// SAMSUNG_APPS returns with nothing opened; AMAZON_APPSTORE uses the amzn scheme with an
		// aa fallback page; every other market uses market: plus the referrer.
		if (MarketInfo.market == MarketInfo.MarketType.SAMSUNG_APPS) {
			return;
		} else if (MarketInfo.market == MarketInfo.MarketType.AMAZON_APPSTORE) {
			openUrlOrFallback(ctx, "amzn://apps/android?p=com.examplestudio.mirror2",
					"http://www.examplestudio.example/mirror/redirect.php?target=download&market=aa");
		} else {
			openUrlOrFallback(ctx, "market://details?id=com.examplestudio.mirror2" + buildReferrerParam("question"),
					"http://www.examplestudio.example/mirror/redirect.php?target=download&market=gp");
		}
	}

	// MYJUMP
	@SuppressWarnings("unused")
	public static final void openMyJumpOnStore(final Context ctx) {
		if (MarketInfo.market == MarketInfo.MarketType.SAMSUNG_APPS) {
			return;
		} else if (MarketInfo.market == MarketInfo.MarketType.AMAZON_APPSTORE) {
			openUrlOrFallback(ctx, "amzn://apps/android?p=com.examplestudio.myjump",
					"http://www.examplestudio.example/myjump/redirect.php?target=download&market=aa");
		} else {
			openUrlOrFallback(ctx, "market://details?id=com.examplestudio.myjump" + buildReferrerParam("question"),
					"http://www.examplestudio.example/myjump/redirect.php?target=download&market=gp");
		}
	}

	// NIGHT MODE
	@SuppressWarnings("unused")
	public static final void openNightModeOnStore(final Context ctx) {
		openUrlOrFallback(ctx, "market://details?id=com.examplestudio.nightmode" + buildReferrerParam("question"),
				"http://www.examplestudio.example/nightmode/redirect.php?target=download&market=gp");
	}

	// SPEEDOMETER
	@SuppressWarnings("unused")
	public static final void openSpeedometerOnStore(final Context ctx) {
		openUrlOrFallback(ctx, "market://details?id=com.examplestudio.speedometer" + buildReferrerParam("question"),
				"http://www.examplestudio.example/speedometer/redirect.php?target=download&market=gp");
	}

	// other utilities
	public static final String getPackageSuffix(Context ctx) {
		String pkg = ctx.getPackageName();
		// The dot is escaped because split takes a regex; for a package a.b.c this returns c, and
		// a name without dots comes back whole.
		String[] pieces = pkg.split("\\.");
		return pieces[pieces.length - 1];
	}

	public static final String getMarketCode() {
		// Maps SAMSUNG_APPS to sa and SLIDE_ME to sm; every other market, AMAZON_APPSTORE
		// included, yields gp.
		if (MarketInfo.market == MarketInfo.MarketType.SAMSUNG_APPS) {
			return "sa";
		} else if (MarketInfo.market == MarketInfo.MarketType.SLIDE_ME) {
			return "sm";
		} else {
			return "gp";
		}
	}

	public static final String getRedirectUrl(Context ctx) {
		return buildRedirectUrl(ctx, getPackageSuffix(ctx));
	}

	public static final String buildRedirectUrl(Context ctx, String packageSuffix) {
		// For suffix c and market code gp this gives the path c/redirect.php with query
		// target=download&market=gp.
		String ret = "http://www.examplestudio.example/" + packageSuffix
				+ "/redirect.php?target=download";
		ret += "&market=" + getMarketCode();
		return ret;
	}

	private static String buildReferrerParam(String mediumValue) {
		// %3D and %26 are the encoded = and &, so utm_source and utm_medium travel inside the one
		// referrer parameter; passing question ends it with utm_medium%3Dquestion.
		return "&referrer=utm_source%3Dapp_flashlight%26utm_medium%3D" + mediumValue;
	}

	public static final void openMoreApps(final Context ctx) {
		try {
			if (MarketInfo.market == MarketInfo.MarketType.SAMSUNG_APPS) {
				// samsung special URL
				final Intent linkSa = new Intent(Intent.ACTION_VIEW);
				linkSa.setData(Uri.parse("http://www.examplestudio.example/more_apps_sa.html"));
				ctx.startActivity(linkSa);
			} else {
				// google play
				final Intent link = new Intent(Intent.ACTION_VIEW);
				link.setData(Uri.parse("market://search?q=pub:Example Studio"));
				ctx.startActivity(link);
			}
		} catch (final Exception exc) {
			// Both a fixed text and the exception message are logged under the MarketTools tag; no
			// fallback page is tried here.
			Log.e("MarketTools", "Unable to open more apps intent.");
			Log.e("MarketTools", exc.getMessage());
		}
	}

	// open the store listing of this app
	public static final void openOwnStoreListing(final Context ctx) {
		openStoreListing(ctx, ctx.getPackageName());
	}

	private static final void openUrlOrFallback(Context ctx, String url, String fallbackUrl) {
		try {
			// startActivity throws when no installed app handles the URI scheme, which is what
			// sends control to the fallback; a second failure is dropped silently.
			final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			ctx.startActivity(link);
		} catch (final Exception exc) {
			try {
				final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
				ctx.startActivity(link);
			} catch (final Exception exc2) {
			}
		}
	}

}
