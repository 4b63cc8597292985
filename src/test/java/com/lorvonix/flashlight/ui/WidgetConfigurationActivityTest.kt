package com.lorvonix.flashlight.ui

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import app.resources.LayoutIds
import com.lorvonix.flashlight.FlashCamera
import com.lorvonix.flashlight.FlashlightWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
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
        val launch = Intent(app, WidgetConfigurationActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, launch).setup().get()
        val screen = activity.preferenceScreen

        (screen.findPreference("app_$id") as CheckBoxPreference).isChecked = true
        (screen.findPreference("scr_$id") as CheckBoxPreference).isChecked = true
        (screen.findPreference("stype_$id") as ListPreference).value = "shape"
        // the screen light is set up on the shape screen, started for its result
        val config = screen.findPreference("scc_$id")
        config.onPreferenceClickListener.onPreferenceClick(config)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShapeLightActivity::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra("screenOn", false))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("screenLightConfig", "0.5|0.8"))

        activity.onBackPressed()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val stored = app.getSharedPreferences("widgets", Context.MODE_PRIVATE)
        assertTrue(stored.getBoolean("app_$id", false))
        assertTrue(stored.getBoolean("led_$id", false))
        assertTrue(stored.getBoolean("scr_$id", false))
        assertEquals("shape", stored.getString("stype_$id", null))
        assertEquals("0.5|0.8", stored.getString("scc_$id", null))
    }
}
