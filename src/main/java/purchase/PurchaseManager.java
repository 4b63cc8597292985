package purchase;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import util.ResourceProvider;

/**
 * Decides whether the notifications permission is to be requested before the light runs in the
 * background.
 */
public final class PurchaseManager {
    private final ResourceProvider resourceProvider;
    private final Application application;
    private final SharedPreferences preferences;

    public PurchaseManager(ResourceProvider resourceProvider, Application application, SharedPreferences preferences) {
        this.resourceProvider = resourceProvider;
        this.application = application;
        this.preferences = preferences;
    }

    /**
     * True on Android 13 and later while the app may not post notifications.
     */
    public boolean shouldRequestNotificationsPermission() {
        return Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
    }
}
