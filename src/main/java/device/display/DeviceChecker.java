/*
 * Answers questions about the current device from resource configuration and display metrics
 * through a single shared instance, since the class cannot otherwise be constructed.
 */
package device.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class DeviceChecker {

    public static final DeviceChecker INSTANCE = new DeviceChecker();

    private DeviceChecker() {
    }

    public boolean isLandscape(Context context) {
        return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public boolean isPortrait(Context context) {
        // Any orientation other than landscape, including undefined or square, counts as portrait.
        return !isLandscape(context);
    }

    /**
     * Large and extra-large screens (about 7 inches and up) count as tablets.
     */
    public boolean isTablet(Context context) {
        // Masking keeps only the size bits of screenLayout, so the comparison ignores other flags
        // such as long or layout direction.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Fills a new Point with the default display's width and height in pixels, which swap when the
     * device rotates.
     */
    public Point getScreenSize(Activity activity) {
        Point size = new Point();
        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        size.x = metrics.widthPixels;
        size.y = metrics.heightPixels;

        return size;
    }
}
