/*
 * Drives FlashlightActivity, the main screen, with synthetic touch events. It checks the LED
 * through FlashCamera, along with the control panel's visibility, the window brightness and the
 * stored preferences. Before each test FlashCamera is installed and the camera permission is
 * granted, so the activity starts with the LED lit unless a test changes the start light or denies
 * the permission. The last tests hand the light to FlashlightService, run that service as the
 * system would, and follow its notification back through ToggleReceiver.
 */
package com.lorvonix.flashlight.ui

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.resources.StringIds
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashCamera
import com.lorvonix.flashlight.FlashlightService
import com.lorvonix.flashlight.ToggleReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun missingCameraPermissionIsRequestedAndARefusalExplained() {
        // The @Before method already granted the permission, so denying it here overrides that
        // grant for this test.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = start()
        // The request can come after setup returns, so the test waits until Robolectric has
        // recorded one.
        FlashCamera.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Robolectric records the request but never answers it, so the denial is fed back by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Written as a lambda so that each call looks afresh at the dialogs shown so far and
        // returns the first AlertDialog.
        val explanation = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull() }
        FlashCamera.idleUntil { explanation() != null }
        assertEquals(activity.getString(StringIds.cameraPermissionExplanation),
            explanation()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "land")
    fun aPhoneTurnedOnItsSideKeepsTheMainScreenInLandscape() {
        // The land qualifier and a 90-degree rotation together present a device turned on its
        // side. The activity must then request landscape and store that choice under
        // layout_orientation.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90)
        val activity = start()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals("landscape", PreferenceManager.getDefaultSharedPreferences(app).getString("layout_orientation", null))
    }

    @Before
    fun cameraWithFlash() {
        FlashCamera.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Sends one event of the given action at point (1, 1), then idles the main looper so that
     * listeners and posted work run.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the activity, runs it through setup (create, start, resume and visible) and returns
     * it.
     */
    private fun start() = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()

    /**
     * Simulates a vertical drag at x: a down at fromY, ten moves each 10 ms apart and each a tenth
     * of the way further, then an up at toY at 200 ms. For example, fromY 5 and toY 305 give moves
     * at 35, 65 and so on up to 305.
     */
    private fun swipe(view: View, x: Float, fromY: Float, toY: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, toY, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withTheScreenLightAtStartTheHoldButtonLightsTheLedWhileHeld() {
        // commit writes synchronously, so the activity reads screen as its start light when it is
        // created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("start_light", "screen").commit()
        val activity = start()
        // With the screen light at start, the power toggle is unchecked and the LED is dark, yet
        // the panel stays visible.
        assertFalse(activity.findViewById<ToggleButton>(ViewIds.powerToggle).isChecked)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.control_panel).visibility)
        assertFalse(FlashCamera.torchOn(app))
        val flash = activity.findViewById<View>(ViewIds.flashButton)
        // The flash button lights the LED on the down event and darkens it on the up event.
        touch(flash, MotionEvent.ACTION_DOWN)
        assertTrue(FlashCamera.torchOn(app))
        touch(flash, MotionEvent.ACTION_UP)
        assertFalse(FlashCamera.torchOn(app))
    }

    @Test
    fun swipesOnThePanelChangeBrightnessOnTheLeftAndColourOnTheRight() {
        val activity = start()
        val panel = activity.findViewById<View>(ViewIds.control_panel)
        val controller = (app as com.lorvonix.flashlight.FlashlightBaseApplication).getController()!!
        // Above the option toggles and left of the centred light toggle.
        swipe(panel, 10f, 5f, 5f + panel.height * 0.3f)
        // A downward drag of 30% of the panel height at the left edge must lower the brightness
        // below full. The window's screenBrightness must then match the controller's value to
        // within 0.001.
        assertTrue(controller.getBrightness() < 1f)
        assertEquals(controller.getBrightness(), activity.window.attributes.screenBrightness, 0.001f)
        swipe(panel, panel.width - 10f, 5f, 5f + panel.height * 0.3f)
        // The same drag at the right edge lowers the screen light colour value instead.
        assertTrue(controller.getScreenLightColor() < 1f)
    }

    @Test
    fun theLedLightsAtStartAndThePowerToggleSwitchesItAndTheScreenLight() {
        val activity = start()
        val power = activity.findViewById<ToggleButton>(ViewIds.powerToggle)
        val panel = activity.findViewById<View>(ViewIds.control_panel)
        assertTrue(FlashCamera.torchOn(app))
        assertTrue(power.isChecked)
        // Turning the power off hides the control panel as well as turning off the LED, and
        // turning it on again restores both.
        press(power)
        assertFalse(FlashCamera.torchOn(app))
        assertEquals(View.GONE, panel.visibility)
        press(power)
        assertTrue(FlashCamera.torchOn(app))
        assertEquals(View.VISIBLE, panel.visibility)
    }

    /**
     * A tap made of two touch calls, each of which idles the main looper after its event.
     */
    private fun press(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
    }

    @Test
    fun backWithoutBackgroundLightTurnsTheLedOff() {
        val screen = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        assertTrue(FlashCamera.torchOn(app))
        // After Back, destroying the activity must leave the LED off, and no service may have been
        // started.
        screen.get().onBackPressed()
        screen.pause().stop().destroy()
        assertFalse(FlashCamera.torchOn(app))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun homeWithBackgroundLightKeepsTheLedOnUntilTheNotificationIsTapped() {
        val screen = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        // Once the SOS toggle has been pressed, stopping the activity starts FlashlightService,
        // which the next lines build from the recorded intent.
        press(screen.get().findViewById(ViewIds.sosToggle))
        screen.pause().stop()
        // the background service, as the system runs it
        val service = Robolectric.buildService(FlashlightService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        assertTrue(FlashCamera.torchOn(app))

        val notification = shadowOf(service).lastForegroundNotification
        // The notification's content intent must match, by filterEquals, the toggle intent built
        // with false. filterEquals compares action, data, type, component and categories, not
        // extras.
        assertTrue(shadowOf(notification.contentIntent).savedIntent.filterEquals(ToggleReceiver.createToggleIntent(app, false)))
        // Sending the intent and idling the main looper delivers the toggle, which must turn the
        // LED off and stop the service.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(FlashCamera.torchOn(app))
        assertEquals(FlashlightService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
