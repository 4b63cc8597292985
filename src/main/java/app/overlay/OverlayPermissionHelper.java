package app.overlay;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.provider.Settings;
import app.feedback.DeviceInfo;
import app.info.AppSettings;
import java.lang.reflect.Method;

/**
 * Checks and requests the permission to draw over other apps across API levels.
 */
public abstract class OverlayPermissionHelper {

    /**
     * Tests if the application can draw over other applications,
     * or in fact if the overlay window permission has been granted.
     */
    public static boolean canDrawOverlays(Context context) {
        // Marshmallow and later use the public API; KitKat to Lollipop use AppOps by reflection.
        if (DeviceInfo.isMarshmallowOrLater()) return Settings.canDrawOverlays(context);
        if (DeviceInfo.isKitKatOrLater()) return hasAppOpsPermission(context);
        // otherwise always return true
        return true;
    }

    /**
     * Tests if the AppOps permission is granted
     *
     * @param context a context that will be used to get an application context
     * @return true if AppOps permission is granted, false otherwise
     */
    private static boolean hasAppOpsPermission(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Looked up by reflection because checkOp with an integer op is not public API.
            Method method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            // Op code 24 is passed with the caller's uid and this package name.
            int result = (Integer) method.invoke(manager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Opens the System Alert settings screen where it is possible to grant permission to draw over other apps.
     */
    public static void openOverlaySettings(Context context, boolean disableSystemAlertWindowHint) {
        // With the hint disabled on Lollipop or later, the general app settings screen opens
        // instead.
        if (disableSystemAlertWindowHint && DeviceInfo.isLollipopOrLater()) {
            AppSettings.openAppSettings(context);
        } else {
            try {
                context.startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            } catch (ActivityNotFoundException ignore) {
                AppSettings.openAppSettings(context);
            }
        }
    }

}
