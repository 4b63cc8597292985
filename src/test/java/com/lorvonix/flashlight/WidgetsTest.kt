/*
 * Drives the home-screen widgets end to end under Robolectric. A widget is created through the
 * shadow AppWidgetManager and its button is clicked. The service start that the click causes is
 * run by hand, and the test then reads back both the torch state from FlashCamera and the drawable
 * resource on the button. Every test starts with FlashCamera.install and ends by stopping the
 * global Koin context, so the next test's application can start Koin again.
 */
package com.lorvonix.flashlight

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The widgets' button, the toggle receiver and the background service on the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun cameraWithFlash() {
        FlashCamera.install(app)
    }

    @After
    fun stopDi() = GlobalContext.stopKoin()

    /**
     * Returns the resource id that the button's drawable was created from, read through the
     * shadows of the widget's inflated view, so the assertions compare resource ids and not
     * images.
     */
    private fun picture(widgets: AppWidgetManager, id: Int): Int =
        shadowOf((shadowOf(widgets).getViewFor(id).findViewById<ImageView>(ViewIds.widgetButton)).drawable).createdFromResId

    /** A click sends the button's PendingIntent; the service it starts runs as the system would run it. */
    private fun click(widgets: AppWidgetManager, id: Int) {
        shadowOf(widgets).getViewFor(id).findViewById<ImageView>(ViewIds.widgetButton).performClick()
        // Idling the main looper delivers what the button's PendingIntent sent before the test
        // looks for a started service.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService consumes the recorded start. When the click started no service,
        // nothing is run.
        shadowOf(app).nextStartedService?.let {
            // startCommand(0, 1) passes no flags and start id 1.
            Robolectric.buildService(FlashlightService::class.java, it).create().startCommand(0, 1)
        }
    }

    @Test
    fun widgetButtonTogglesTheLedAndItsPicture() {
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(FlashlightWidgetProvider::class.java, LayoutIds.widget)
        assertEquals(DrawableIds.widgetLightOff, picture(widgets, id))

        click(widgets, id)
        assertTrue(FlashCamera.torchOn(app))
        assertEquals(DrawableIds.widgetLightOn, picture(widgets, id))

        click(widgets, id)
        assertFalse(FlashCamera.torchOn(app))
        assertEquals(DrawableIds.widgetLightOff, picture(widgets, id))
        // The second click must also stop FlashlightService. nextStoppedService returns the stop
        // request the app made.
        assertEquals(FlashlightService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun roundWidgetShowsItsOwnPictures() {
        val widgets = AppWidgetManager.getInstance(app)
        // The round provider is created with the same layout id, yet it must show its own pair of
        // pictures.
        val id = shadowOf(widgets).createWidget(FlashlightRoundWidgetProvider::class.java, LayoutIds.widget)
        assertEquals(DrawableIds.roundWidgetOff, picture(widgets, id))

        click(widgets, id)
        assertEquals(DrawableIds.roundWidgetOn, picture(widgets, id))
    }
}
