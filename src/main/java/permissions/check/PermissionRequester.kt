/*
 * Turns the outcome of a permission request into a set of per-permission results and tells the
 * user about each permission left ungranted. execute first checks that every name in the request
 * is configured. collectResults then pairs names with grantResults by index and records results
 * for the requested names only. For each denied permission it shows an explanation dialog or a
 * toast.
 */
package permissions.check

import android.widget.Toast

import app.permission.PermissionConfig
import app.permission.PermissionManager
import app.permission.PermissionResult
import app.permission.ui.PermissionExplanationDialog
import app.permission.ui.PermissionExplanationDialogConfig
import app.usecase.CoroutineUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.either.Either

class PermissionRequester(private val config: PermissionRequesterConfig) : CoroutineUseCase<PermissionRequest, Either<Any, Any>>(
    config.dispatcher
) {
    private val store: PermissionManager = PermissionManager(config.activity)

    override suspend fun execute(request: PermissionRequest): Either<Any, Any> {
        for (permissionName in request.permissions) {
            val permissionConfig = config.permissions.find { p -> p.name == permissionName }
            // check(false) throws IllegalStateException with this message, so a single unknown
            // name aborts the whole call before any result is built.
            permissionConfig ?: check(false) { "Got result for not configured permission: " + permissionName + "." }
        }
        return collectResults(request)
    }

    private suspend fun collectResults(request: PermissionRequest): Either<Any, Any> {
        val results = HashSet<PermissionResult>()
        // Configured permissions that are absent from the request count as granted, so they
        // produce neither a result nor a notification.
        for (permission in config.permissions) {
            val pending = isPermissionPending(permission, request)
            if (request.permissions.contains(permission.name)) {
                results.add(PermissionResult(permission.name, !pending))
            }
            if (pending) {
                notifyDenied(permission)
            }
        }
        return Either.Right(results)
    }

    private fun isPermissionPending(permission: PermissionConfig, request: PermissionRequest): Boolean {
        val permIndex = request.permissions.indexOf(permission.name)
        // request.permissions and grantResults are parallel, so the grant at the same index
        // belongs to this name. For example, names [A, B] with results [granted, denied] leave
        // only B pending.
        val granted = if (permIndex >= 0) store.isGrantedResult(request.grantResults[permIndex]) else true
        if (!granted) {
            return true
        }
        return false
    }

    private suspend fun notifyDenied(permission: PermissionConfig) {
        if (permission.hasExplanation) {
            val alreadyDenied = store.shouldShowRationale(permission.name)
            // The local config shadows the field, which is why the next line uses
            // this.config.activity. The flag passed is true when the system no longer suggests a
            // rationale.
            val config = PermissionExplanationDialogConfig(permission, !alreadyDenied)
            PermissionExplanationDialog.FACTORY.show(this.config.activity, config)
        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(config.activity, permission.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
