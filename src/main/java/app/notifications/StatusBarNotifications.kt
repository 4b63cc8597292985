/*
 * Picks the settings screen by API level and starts it from the given activity. On Android 8.0 and
 * later it uses the notification-settings action with the package passed as an extra; before that,
 * it uses the app-details action with a package: URI as data.
 */
package app.notifications

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The app's status-bar notifications are managed in the system settings: [show] opens the
 * system's notification settings for this app (before Android 8.0, which has no such screen, the
 * app's details screen, where they are switched).
 */
class StatusBarNotifications {

    fun show(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
