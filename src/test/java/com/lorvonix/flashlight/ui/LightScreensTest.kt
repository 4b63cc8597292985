/*
 * Exercises the object-light and shape-light screens and how they hand control to and from the
 * main screen. Each test builds activities in turn, passing along the intent the previous one
 * started. It then checks the choice stored in the application's FlashlightController, and where
 * the LED matters it reads the torch state from FlashCamera after installing it. Koin is stopped
 * after each test so the app's Application can start it again.
 */
package com.lorvonix.flashlight.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ads3.ShapePagerAdapter
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashCamera
import com.lorvonix.flashlight.FlashlightBaseApplication
import com.lorvonix.flashlight.FlashlightController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LightScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Sends a down and an up at the same instant and point, then idles the main looper. This lets
     * click handlers and posted work finish before the caller asserts.
     */
    private fun press(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails with ClassCastException if the application or its controller is of another type.
     */
    private fun controller() = (app as FlashlightBaseApplication).getController() as FlashlightController

    @Test
    fun objectLightOpensFromItsWelcomeStoresTheChosenObjectAndSwitchesBack() {
        // With the light off the screen would hand straight back to the main screen.
        val launch = Intent().putExtra("ledOn", true)
        val welcome = Robolectric.buildActivity(ObjectLightActivityWelcome::class.java, launch).setup().get()
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(ObjectLightActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ObjectLightActivity::class.java, next).setup()
        val pager = screen.get().findViewById<ViewPager>(ViewIds.light_pager)
        // Paging to item 2 picks the object whose stored id, sun.png, is checked at the end.
        pager.currentItem = 2
        press(screen.get().findViewById(ViewIds.first_option_toggle))
        // Pressing the toggle must both start the main screen and finish this one.
        assertEquals(FlashlightActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        assertTrue(screen.get().isFinishing)
        assertEquals("sun.png", controller().getObjectId())
    }

    @Test
    fun shapeChosenWithTheLightOffOpensWhenTheLightGoesOnAtItsDefaultShape() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()
        // the light is on at start; off, the shape toggle only chooses the mode
        press(main.findViewById(ViewIds.powerToggle))
        press(main.findViewById(ViewIds.toggle_shape_light))
        // Null here means that choosing shape mode with the light off opened no screen.
        assertNull(shadowOf(main).nextStartedActivity)
        press(main.findViewById(ViewIds.powerToggle))
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(ShapeLightActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ShapeLightActivity::class.java, next).setup()
        val pager = screen.get().findViewById<ViewPager>(ViewIds.light_pager)
        // With no page chosen yet, the pager opens on the shape named woman.
        assertEquals("woman", (pager.adapter as ShapePagerAdapter).getShapeName(pager.currentItem))
        pager.currentItem = 3
        // Page 3 is chosen while the screen is open. The stored id is read only after pause, stop
        // and destroy, so the choice must reach the controller by the end of that teardown.
        screen.pause().stop().destroy()
        assertEquals("star", controller().getShapeId())
    }

    @Test
    fun aLaunchsLedRequestIsAppliedOnce() {
        FlashCamera.install(app)
        val first = Robolectric.buildActivity(ObjectLightActivity::class.java, Intent().putExtra("ledOn", true)).setup()
        assertTrue(FlashCamera.torchOn(app))
        // The launch's ledOn request lit the LED, and pressing the main toggle turns it off again.
        press(first.get().findViewById(ViewIds.main_toggle))
        assertFalse(FlashCamera.torchOn(app))
        first.pause().stop().destroy()

        // A second launch goes through a welcome screen built without an extra. The LED must stay
        // off, so the first launch's request is not applied again.
        val welcome = Robolectric.buildActivity(ObjectLightActivityWelcome::class.java).setup().get()
        Robolectric.buildActivity(ObjectLightActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        assertFalse(FlashCamera.torchOn(app))
    }
}
