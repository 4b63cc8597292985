package permissions.check

import androidx.appcompat.app.AppCompatActivity
import app.permission.PermissionConfig
import app.usecase.UseCaseCoroutineConfig

/** What [PermissionChecker] checks: the activity's configured permissions. */
class PermissionCheckerConfig(
    val activity: AppCompatActivity,
    val permissions: Set<PermissionConfig>,
    val dispatcher: UseCaseCoroutineConfig
)

/** What [PermissionRequester] reads results against: the activity's configured permissions. */
class PermissionRequesterConfig(
    val activity: AppCompatActivity,
    val permissions: Set<PermissionConfig>,
    val dispatcher: UseCaseCoroutineConfig
)

/** The outcome of a permission request as Android hands it to the activity. */
class PermissionRequest(
    val request: model.PermissionRequest,
    val permissions: List<String>,
    val grantResults: List<Int>
)
