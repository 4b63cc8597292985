/*
 * Runs WidgetConfigurationActivity for a widget created through the shadow AppWidgetManager. It
 * checks what the activity stores in the widgets SharedPreferences under keys ending in the widget
 * id. The screen light is set up on ShapeLightActivity or ObjectLightActivity, started for a
 * result. The helper builds that screen from the captured intent, pages it, stops it and hands its
 * result back by hand. The stored scc value joins four fields with | and is compared as a whole.
 */
package com.lorvonix.flashlight.ui

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import androidx.viewpager.widget.ViewPager
import app.resources.LayoutIds
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashCamera
import com.lorvonix.flashlight.FlashlightWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetConfigurationActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopDi() = GlobalContext.stopKoin()

    @Test
    fun storesTheChoicesForTheWidgetAndReturnsOk() {
        FlashCamera.install(app)
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(FlashlightWidgetProvider::class.java, LayoutIds.widget)
        // The widget id travels in the standard extra, and the activity must return the same id in
        // its result.
        val launch = Intent(app, WidgetConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, launch).setup().get()
        val screen = activity.preferenceScreen

        (screen.findPreference("app_$id") as CheckBoxPreference).isChecked = true
        (screen.findPreference("scr_$id") as CheckBoxPreference).isChecked = true
        setUpScreenLight(activity, id, ShapeLightActivity::class.java, "shape", 3)

        // Back must save the choices and set RESULT_OK with the widget id.
        activity.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val stored = app.getSharedPreferences("widgets", Context.MODE_PRIVATE)
        assertTrue(stored.getBoolean("app_$id", false))
        assertTrue(stored.getBoolean("led_$id", false))
        assertTrue(stored.getBoolean("scr_$id", false))
        assertEquals("shape", stored.getString("stype_$id", null))
        // Paging the shape screen to 3 sets the third field to star while the fourth keeps
        // moon.png. The object test below pages to 2 and gets woman and sun.png, so each screen
        // changes only its own field.
        assertEquals("1.0|0.2857143|star|moon.png", stored.getString("scc_$id", null))
    }

    @Test
    fun objectLightSetUpStaysOpenAndReturnsThePagedObject() {
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(FlashlightWidgetProvider::class.java, LayoutIds.widget)
        val launch = Intent(app, WidgetConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, launch).setup().get()
        setUpScreenLight(activity, id, ObjectLightActivity::class.java, "object", 2)
        // Only the object is paged here, so the shape field keeps woman, the default shown in the
        // shape screen test.
        assertEquals("1.0|0.2857143|woman|sun.png", app.getSharedPreferences("widgets", Context.MODE_PRIVATE).getString("scc_$id", null))
    }

    /** The screen light is set up on its own screen, started for its result: paged, then left with Home. */
    private fun setUpScreenLight(activity: WidgetConfigurationActivity, id: Int, screenClass: Class<out Activity>, type: String, page: Int) {
        (activity.preferenceScreen.findPreference("stype_$id") as ListPreference).value = type
        // Calling the scc preference's click listener directly must start the screen that matches
        // the type just set.
        val config = activity.preferenceScreen.findPreference("scc_$id")
        config.onPreferenceClickListener.onPreferenceClick(config)
        // nextStartedActivityForResult consumes the recorded start and gives its intent and
        // request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(screenClass.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(screenClass, started.intent).setup()
        // Unlike a launch without the light on, the set-up screen must stay open after setup.
        assertFalse(screen.get().isFinishing)
        screen.get().findViewById<ViewPager>(ViewIds.light_pager).currentItem = page
        // Pause and stop stand in for leaving with Home. The result is read after them, so the
        // screen must have set it by then.
        screen.pause().stop()
        // receiveResult delivers the screen's code and intent to the configuration activity as
        // onActivityResult, matched by the started intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
    }
}
