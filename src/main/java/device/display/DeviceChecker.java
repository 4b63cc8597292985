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

    /**
     * Anything that is not landscape counts as portrait, including an undefined orientation.
     */
    public boolean isPortrait(Context context) {
        return !isLandscape(context);
    }

    /**
     * Sizes come from the default display's metrics in pixels, not from this activity's window or
     * content view.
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
