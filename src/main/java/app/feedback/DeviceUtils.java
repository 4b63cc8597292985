package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.io.File;

public abstract class DeviceUtils {
	/**
	 * Reports whether the process started and exited with code 0.
	 */
	private static boolean execCommand(String command) {
		boolean b;

		try {
			b = Runtime.getRuntime().exec(command).waitFor() == 0;
		} catch (final Exception ignored) {
			b = false;
		}

		return b;
	}

	/**
	 * Converts the value of the 'dp' argument to its equivalent pixels value.
	 *
	 * @param context
	 *            The current running context.
	 * @param value
	 *            The value to convert in dp.
	 * @return The converted value in pixels.
	 */
	public static int dpToPx(Context context, int value) {
		// Rounds up, so a nonzero dp value never becomes 0 px; for example 1 dp at density 0.75
		// gives 1 px.
		return (int) Math.ceil(dpToPxFloat(context, value));
	}

	/**
	 * Converts the value of the 'dp' argument to its equivalent pixels value.
	 *
	 * @param context
	 *            The current running context.
	 * @param value
	 *            The value to convert in dp.
	 * @return The converted value in pixels.
	 */
	public static float dpToPxFloat(Context context, int value) {
		// get display density
		Resources r = context.getResources();
		// convert dp units to pixels
		return value * r.getDisplayMetrics().density;
	}

	public static Point getScreenSize(Context ctx) {
		Display disp = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		Point size = new Point();
		disp.getSize(size);
		return size;
	}

	@SuppressWarnings("deprecation")
	public static DisplayMetrics getDisplayMetrics2(Context ctx) {
		Display disp = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		disp.getMetrics(metrics);
		return metrics;
	}

	// get the screen orientation, being a portrait device or a landscape device
	@SuppressWarnings("deprecation")
	public static int getScreenOrientation(Activity act) {
		// let the user orientation apply while reading the rotation
		final int prevOr = act.getRequestedOrientation();
		// The user orientation is set only while reading the rotation, then the previous request
		// is put back.
		act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		Display disp = act.getWindow().getWindowManager().getDefaultDisplay();

		// direction of screen respect to the device
		int rotation;
		// The rotation API is used where available; otherwise the deprecated getOrientation is
		// used.
		if (DeviceInfo.hasRotationApi()) {
			rotation = disp.getRotation();
		} else {
			rotation = disp.getOrientation();
		}
		act.setRequestedOrientation(prevOr);

		// screen size in the natural orientation of the device
		final Point screenSz = DeviceUtils.getScreenSize(act);
		int width;
		int height;
		// Swaps the sides at 90 and 270 degrees to get the size in the device's natural
		// orientation.
		switch (rotation) {
		case Surface.ROTATION_0:
		case Surface.ROTATION_180:
			width = screenSz.x;
			height = screenSz.y;
			break;
		case Surface.ROTATION_90:
		case Surface.ROTATION_270:
			width = screenSz.y;
			height = screenSz.x;
			break;
		default:
			// For an unknown rotation both are 0, so the code falls through to the portrait
			// branch.
			width = 0;
			height = 0;
			break;
		}

		if (width > height) {
			// naturally landscape device
			if (rotation == Surface.ROTATION_0) {
				return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			}
			if (rotation == Surface.ROTATION_90) {
				return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			}
			if (rotation == Surface.ROTATION_270) {
				return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
			return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		}

		// naturally portrait device
		if (rotation == Surface.ROTATION_0) {
			return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
		if (rotation == Surface.ROTATION_90) {
			return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}
		if (rotation == Surface.ROTATION_270) {
			return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		}
		return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
	}

	public static float getDensity(Context ctx) {
		return ctx.getResources().getDisplayMetrics().density;
	}

	public static String getDensityBucket(Context ctx) {
		final DisplayMetrics dM = ctx.getResources().getDisplayMetrics();

		switch (dM.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			// ldpi
			return "ldpi";
		case DisplayMetrics.DENSITY_MEDIUM:
			// mdpi
			return "mdpi";
		case DisplayMetrics.DENSITY_TV:
			// tvdpi
			return "tvdpi";
		case DisplayMetrics.DENSITY_HIGH:
			// hdpi
			return "hdpi";
		case DisplayMetrics.DENSITY_XHIGH:
			// xhdpi
			return "xhdpi";
		case DisplayMetrics.DENSITY_XXHIGH:
			// xxhdpi
			return "xxhdpi";
		case DisplayMetrics.DENSITY_XXXHIGH:
			// xxxhdpi
			return "xxxhdpi";
		default:
			// Density 1.0 equals 160 dpi, so for example density 2.625 gives "unknown (420 dpi)".
			return "unknown (" + (int) (dM.density * 160) + " dpi)";
		}
	}

	public static String getScreenSizeName(Context ctx) {
		final int screenSize = ctx.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;

		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			return "small";
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			return "normal";
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			return "large";
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			return "xlarge";
		case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
			return "undefined";
		}

		return "unknown";
	}

	public static boolean isSystemApp(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(ctx.getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			return false;
		}
		final String sourceDir = ai.sourceDir;
		// An app not installed under /data/ counts as a system app.
		boolean system = !sourceDir.startsWith("/data/");

		return system;
	}

	public static boolean isRooted() {
		final String buildTags = android.os.Build.TAGS;

		if (buildTags != null && buildTags.contains("test-keys")) {
			return true;
		} else {
			try {
				File file = new File("/system/app/Superuser.apk");
				if (file.exists()) {
					return true;
				}
			} catch (final Exception ignored) {
			}

			// True if any command finds su.
			return execCommand("/system/xbin/which su") || execCommand("/system/bin/which su")
					|| execCommand("which su");
		}
	}

}
