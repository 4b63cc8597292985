/*
 * Scans the services that ActivityManager reports as running and matches them by fully qualified
 * class name.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells whether one of this app's services runs.
 */
public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, with no cap on the list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        // Also reached when the list is empty.
        return false;
    }
}
