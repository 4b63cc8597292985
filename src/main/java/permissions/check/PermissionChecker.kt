/*
 * Reports whether a configured permission is already granted and, if it is not, starts the grant
 * flow. That flow shows the rationale dialog when the system says one should be shown, and
 * otherwise makes a direct request. It runs as a coroutine use case on the configured dispatcher
 * and switches to the main dispatcher only to show the dialog.
 */
package permissions.check

import app.permission.PermissionConfig
import app.permission.PermissionManager
import app.permission.ui.PermissionExplanationDialog
import app.permission.ui.PermissionExplanationDialogConfig
import app.usecase.CoroutineUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.either.Either

open class PermissionChecker(private val config: PermissionCheckerConfig) : CoroutineUseCase<String, Either<Any, Any>>(
    config.dispatcher
) {
    private val store: PermissionManager = PermissionManager(config.activity)

    override suspend fun execute(permission: String): Either<Any, Any> {
        val permissionConfig: PermissionConfig? = config.permissions.find { p -> p.name == permission }
        if (permissionConfig == null) {
            // Unknown names fail fast, because only permissions listed in config.permissions can
            // be checked.
            throw IllegalArgumentException("Not configured permission: " + permission + ".")
        }
        val result =
            if (store.isGranted(permissionConfig.name)) {
                Either.Right<Any, Any>(true)
            } else {
                if (store.shouldShowRationale(permissionConfig.name)) {
                    val dialogConfig: PermissionExplanationDialogConfig =
                        PermissionExplanationDialogConfig(permissionConfig, false)
                    withContext(Dispatchers.Main) {
                        PermissionExplanationDialog.FACTORY.show(config.activity, dialogConfig)
                    }
                } else {
                    store.requestPermission(permissionConfig.name, permissionConfig.requestCode)
                }
                // false reports only that the permission was not granted at the time of the check.
                Either.Right<Any, Any>(false)
            }
        return result
    }
}
