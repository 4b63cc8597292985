package com.lorvonix.flashlight.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lorvonix.flashlight.FlashlightBaseApplication
import com.lorvonix.flashlight.FlashlightController
import com.lorvonix.flashlight.FlashlightLiteController
import com.lorvonix.flashlight.FlashlightService
import com.lorvonix.flashlight.ToggleReceiver
import errors.Failure
import org.koin.androidx.scope.activityScope
import model.PermissionRequest
import app.permission.PermissionResult as PermissionState
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import permissions.check.PermissionChecker
import permissions.check.PermissionRequester
import permissions.check.PermissionRequest as PermissionResult
import app.widget.OrientationActivity

/**
 * Base activity providing Koin dependency injection, permission handling, and controller management.
 *
 * Responsibilities:
 * - Dependency injection via Koin (PermissionChecker, PermissionRequester)
 * - Flashlight controller lifecycle (initialization, restoration, release on stop)
 * - Activity lifecycle hooks (onCreate, onStart, onStop, onPause, etc.)
 * - Permission result handling including camera permission changes
 * - Toggle notification updates when the activity is left
 * - State preservation across configuration changes
 *
 * Key concepts:
 * - widgetMode: read from the "widgetMode" extra; in widget mode the controller is not released on stop
 * - backPressed: tracks if user pressed back button
 * - Extras: widgetMode, widgetSetupMode and the initial LED state
 */
abstract class ActivityNavigator : OrientationActivity(), AndroidScopeComponent {

    private var launchingOwnActivity = false
    private var changingConfig = false
    private var backPressed = false

    override val scope: Scope by activityScope()
    private val permissionChecker: PermissionChecker by inject { parametersOf(this) }
    private val permissionRequester: PermissionRequester by inject { parametersOf(this) }

    private var extras: Bundle? = null
    protected lateinit var flashlightLiteController: FlashlightLiteController
    protected val liteController get() = flashlightLiteController
    protected val controller get() = flashlightLiteController as FlashlightController

    private var ledOn: Boolean = false
    private var widgetMode: Boolean = false
    private var widgetSetupMode: Boolean = false

    protected fun isLedOn(): Boolean = ledOn
    protected fun isLedRequested(): Boolean = ledOn
    protected fun getExtras(): Bundle? = extras
    protected fun isStartedForResult(): Boolean = callingActivity != null
    protected fun isWidgetMode(): Boolean = widgetMode
    protected fun isWidgetLaunch(): Boolean = widgetMode
    protected fun isWidgetSetupMode(): Boolean = widgetSetupMode
    protected val adsHelper: Boolean get() = widgetSetupMode
    protected fun setLaunchingFlag(flag: Boolean) { launchingOwnActivity = flag }
    protected fun setChangingFlag(flag: Boolean) { changingConfig = flag }

    /**
     * Launches an activity of this app.
     *
     * Behavior:
     * - Sets launchingOwnActivity flag so that leaving this activity does not hide the toggle notification
     * - Reorders an existing instance of the activity to the front
     * - If ledFlag=true, the activity is started without animation
     */
    fun launchLight(intent: Intent, ledFlag: Boolean) = startOwnActivity(intent, ledFlag)

    fun openActivity(intent: Intent) = startOwnActivity(intent)

    fun startOwnActivity(intent: Intent, ledFlag: Boolean = false) {
        // This is cleared again by the next updateToggleNotification.
        launchingOwnActivity = true
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)  // bring an existing instance to the front
        if (ledFlag) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) // start without a transition animation
        startActivity(intent)
    }

    protected open fun readIntentExtras() {
        this.extras = this.intent.extras
        extras?.also {
            // A missing key leaves the flag false.
            widgetMode = it.getBoolean("widgetMode", false)
            widgetSetupMode = it.getBoolean("widgetSetupMode", false)
            ledOn = it.getBoolean("ledOn", false)
        }
    }
    protected open fun applyState() { this.flashlightLiteController.applyInitialState(ledOn) }


    /**
     * Remembers that the activity was left with the back button.
     */
    override fun onBackPressed() { super.onBackPressed(); backPressed = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read extras across all direct/subclass activities
        readIntentExtras()
        // assign the flashlightLiteController
        this.flashlightLiteController = (applicationContext as FlashlightBaseApplication).createController(this, this.extras)

        // The initial LED state is applied only when the launching intent carried extras. Without
        // extras, ledOn stays false and nothing is applied.
        if (this.extras != null) applyState()
    }

    override fun onDestroy() { super.onDestroy() }

    /**
     * The notification is updated on every pause, before super.onPause, including when another app
     * comes to the front.
     */
    override fun onPause() { updateToggleNotification(); super.onPause() }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hand the results to the permission requester
        val result = buildPermissionResult(permissions, grantResults, requestCode)
        permissionRequester.execute(result) {
            it.fold({ f -> handlePermissionFailure(f as Failure) }, { states -> handlePermissionStates(states as Set<PermissionState>) })
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This reads the keys written in onSaveInstanceState. A missing key reads as false.
        flashlightLiteController.setLightState(savedInstanceState.getBoolean("lightState"))

        widgetMode = savedInstanceState.getBoolean("widgetMode")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("lightState", flashlightLiteController.isLightOn())

        outState.putBoolean("widgetMode", widgetMode)
    }

    override fun onStart() {
        // assign the flashlightLiteController
        this.flashlightLiteController = (applicationContext as FlashlightBaseApplication).createController(this, this.extras)

        ToggleReceiver.refreshNotification(this)
        super.onStart()
        // check the camera permission
        checkCameraPermission()
    }

    override fun onStop() {
        // in widget mode the controller is not released
        if (!widgetMode) flashlightLiteController.release()
        super.onStop()
    }

    private fun handlePermissionFailure(failure: Failure) {
        // permission failures are not handled
    }

    private fun handlePermissionStates(states: Set<PermissionState>) {
        for (state in states) {
            // Only the CAMERA state is forwarded. Other permissions in the set are ignored.
            if (state.permission == Manifest.permission.CAMERA) cameraSettingChanged(state.isGranted)
        }
    }

    private fun cameraSettingChanged(enabled: Boolean) {}

    private fun buildPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray,
        requestCode: Int
    ) = PermissionResult(PermissionRequest.fromCode(requestCode)!!, permissions.toList(), grantResults.toList())

    /**
     * Trigger the updates for the toggle notification.
     */
    private fun updateToggleNotification() {
        // The light keeps running in the background only when it is on, background light is
        // enabled, and the activity is left without back, without a configuration change and
        // without opening another of this app's activities.
        if (!launchingOwnActivity && flashlightLiteController.isLightInBackgroundEnabled() && flashlightLiteController.isLightOn() && !backPressed && !hasConfigChanges()) {
            ContextCompat.startForegroundService(this, FlashlightService.createIntent(this, false, true))
            sendBroadcast(ToggleReceiver.createToggleIntent(this, true, true))
        } else if ((!launchingOwnActivity && !backPressed && !hasConfigChanges() && (!flashlightLiteController.isLightOn() || !flashlightLiteController.isLightInBackgroundEnabled()))
            || (backPressed && changingConfig && !hasConfigChanges()) ||
            (widgetMode && !launchingOwnActivity && !hasConfigChanges() && (!flashlightLiteController.isLightOn() || !flashlightLiteController.isLightInBackgroundEnabled() || backPressed))) {
            // Each branch sends the state intent with false as the second argument, unlike the
            // true sent when the service is started.
            sendBroadcast(ToggleReceiver.createToggleIntent(this, false, true))
        }
        // These flags are one-shot. They are cleared on every pause, so the next pause is judged
        // only by what happened after this one.
        backPressed = false
        launchingOwnActivity = false
    }

    /**
     * This is non-zero only while the activity is being recreated for a configuration change, so a
     * rotation does not count as leaving.
     */
    private fun hasConfigChanges(): Boolean = changingConfigurations != 0

    /**
     * Checks the camera permission and reports the result.
     */
    private fun checkCameraPermission() {
        permissionChecker.execute(Manifest.permission.CAMERA) {
            it.fold({ f -> handlePermissionFailure(f as Failure) }, { granted -> cameraSettingChanged(granted as Boolean) })
        }
    }

    companion object

}
