/*
 * Two data classes describe a permission request and its outcome, and PermissionManager wraps the
 * androidx compat calls for one activity, so callers do not pass the activity each time.
 * requestPermission asks for a single permission per call, and the answer comes back to the
 * activity under requestCode. isGrantedResult turns one entry of those results into a Boolean.
 */
package app.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** A permission the app asks for, with the text that explains why. */
data class PermissionConfig(
    val name: String,
    val requestCode: Int,
    val hasExplanation: Boolean,
    val message: String
)

/** Whether one requested permission was granted. */
data class PermissionResult(val permission: String, val isGranted: Boolean)

/** Android's permission calls for one activity. */
class PermissionManager(private val activity: Activity) {
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun shouldShowRationale(permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun requestPermission(permission: String, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)

    fun isGrantedResult(grantResult: Int): Boolean = grantResult == PackageManager.PERMISSION_GRANTED
}
