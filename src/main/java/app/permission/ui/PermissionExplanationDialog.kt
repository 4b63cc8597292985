/*
 * Shows an AlertDialog with the permission's message and branches on permanentlyDenied when OK is
 * pressed. It either makes a new runtime request with the config's name and request code, or opens
 * the app-details screen through AppSettings. Cancel only dismisses the dialog.
 */
package app.permission.ui

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.info.AppSettings
import app.permission.PermissionConfig
import app.permission.PermissionManager

/** The explanation to show, and whether the user has refused the permission for good. */
class PermissionExplanationDialogConfig(val permission: PermissionConfig, val permanentlyDenied: Boolean)

/**
 * Explains why a permission is needed. OK asks for it again, or, once refused for good, opens the
 * app's system settings where it can still be granted.
 */
object PermissionExplanationDialog {
    @JvmField
    val FACTORY = this

    fun show(activity: AppCompatActivity, config: PermissionExplanationDialogConfig) {
        // runOnUiThread lets show be called from any thread, since the dialog must be built and
        // shown on the main thread.
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setMessage(config.permission.message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (config.permanentlyDenied) {
                        AppSettings.openAppSettings(activity)
                    } else {
                        PermissionManager(activity).requestPermission(config.permission.name, config.permission.requestCode)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
