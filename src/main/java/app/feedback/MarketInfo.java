/*
 * Reports which store the build targets and reads the installed package's version from the package
 * manager. market is a mutable static that getMarketName maps to a display name, and getAppInfo
 * joins both version values and that name into one line. Each version read falls back to an empty
 * name or to 0 when the package lookup throws NameNotFoundException.
 */
package app.feedback;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The store this build is published on, and the version of the installed package.
 */
public abstract class MarketInfo {
	public enum MarketType {
		GOOGLE_PLAY, SAMSUNG_APPS, AMAZON_APPSTORE, SLIDE_ME
	}

	// the store this build is published on; the store links and the upgrade screen follow it
	public static MarketType market = MarketType.GOOGLE_PLAY;

	// versionName from the manifest, or "" if the package cannot be read
	public static String getVersionName(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// versionCode from the manifest, or 0 if the package cannot be read
	@SuppressWarnings("deprecation")
	public static int getVersionCode(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		} catch (final PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getMarketName() {
		// Any value not listed here, GOOGLE_PLAY included, falls to the default branch.
		switch (market) {
		case SAMSUNG_APPS:
			return "Samsung Apps";
		case AMAZON_APPSTORE:
			return "Amazon Appstore";
		case SLIDE_ME:
			return "SlideMe";
		default:
			return "Google Play";
		}
	}

	// version and store in one line, e.g. "1.2.0 (120), Google Play"
	public static String getAppInfo(Context ctx) {
		// Each version getter looks the package up on its own, so this makes two package-manager
		// calls.
		return getVersionName(ctx) + " (" + getVersionCode(ctx) + "), " + getMarketName();
	}
}
