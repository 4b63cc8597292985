/*
 * Shows the shape light and keeps it in step with the light's state broadcasts. The renderer is
 * built in onCreate, paused and resumed with the activity and released in onDestroy. The control
 * panel is built on resume, and built again after a widget config has been applied. While the
 * activity is started, a receiver reacts to each broadcast type by closing, returning to
 * FlashlightActivity or switching light screens, and then passes the type to the panel.
 * exitActivity is the common way out, and for a widget launch it hands the current config back as
 * the result.
 */
package com.lorvonix.flashlight.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads3.ShapeControlPanel
import app.feedback.DeviceUtils
import app.render.ObjectRenderer
import app.render.RenderOptions
import app.render.ShapeRenderer
import com.lorvonix.flashlight.FlashlightController
import kotlinx.coroutines.launch

/**
 * Shape light: light shapes tinted with the light colour, paged with [ShapeControlPanel]; the
 * twin of [ObjectLightActivity].
 */
class ShapeLightActivity : LightBaseActivity() {

    private var presenter: ShapeControlPanel? = null
    var shapeRenderer: ShapeRenderer? = null
        private set

    /**
     * Set by readIntentExtras from the screenLightConfig extra. configChanged records that
     * applyLightConfig used it, so onResume rebuilds the panel once.
     */
    private var lightConfig: String? = null
    private var configChanged = false

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The type extra falls back to -1 when absent. That value and any other unmatched type
            // skip the when but still reach the panel's onSettingChanged.
            if (intent.action != "com.lorvonix.flashlight.intent.action.STATE_CHANGED") return
            val type = intent.getIntExtra("type", -1)
            when (type) {
                101 -> {
                    // Only a change that lists remove_ads touches the ad. The purchase is re-read
                    // in lifecycleScope, and the ad stays visible only while remove_ads is not
                    // purchased.
                    val products = intent.getSerializableExtra("obj") as ArrayList<String>
                    if (products.contains("remove_ads")) {
                        lifecycleScope.launch {
                            presenter!!.setAdVisible(!lightController.isPurchased("remove_ads"))
                        }
                    }
                }
                // When the light goes off, a widget launch closes and a normal one returns to
                // the main screen.
                202 -> if (isWidgetLaunch() && !lightController.isAvailable()) {
                    exitActivity()
                } else if (!lightController.isAvailable() && !isFinishing) {
                    launchLight(Intent(this@ShapeLightActivity, FlashlightActivity::class.java), true)
                    exitActivity()
                }
                206 -> if (!lightController.isActivated() && !isFinishing) exitActivity()
                207 -> presenter!!.applySavedBrightness()
                301 -> if (!isFinishing && lightController.fullEnabled) switchTo(FlashlightActivity::class.java)
                303 -> if (!isFinishing && lightController.objectEnabled) switchTo(ObjectLightActivity::class.java)
            }
            presenter!!.onSettingChanged(lightController, type)
        }
    }

    /**
     * A widget launch passes widgetMode, the current LED state and screenOn on to the next screen.
     * The new screen is kept out of recents, and exitActivity then closes this one as a deliberate
     * leave.
     */
    private fun switchTo(activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        if (isWidgetLaunch()) {
            intent.putExtra("widgetMode", true)
            intent.putExtra("ledOn", lightController.isLedOn())
            intent.putExtra("screenOn", true)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        launchLight(intent, true)
        exitActivity()
    }

    /** The config is "X|Y|shape id|object id", as the widget settings store it. */
    private fun applyLightConfig(controller: FlashlightController) {
        if (lightConfig != null) {
            // dropLastWhile strips trailing empty parts, so "0.5|0.3|" gives ["0.5", "0.3"], and
            // with size 2 the shape id falls back to woman. The first two parts must parse as
            // floats.
            val config = lightConfig!!.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
            controller.setLightX(config[0].toFloat())
            controller.setLightY(config[1].toFloat())
            controller.setShapeId(if (config.size > 2) config[2] else "woman")
            configChanged = true
        }
    }

    private fun initRenderer() {
        // The renderer draws at a quarter scale over the display's full pixel size and keeps its
        // cache in the fragment manager. ObjectRenderer.init runs with the app's assets before the
        // renderer is made.
        val options = RenderOptions.Builder(this, SHAPES_DIR)
        options.setScale(0.25f)
        val metrics = DeviceUtils.getDisplayMetrics2(this)
        ObjectRenderer.init(assets)
        val newRenderer = ShapeRenderer(this, metrics.widthPixels, metrics.heightPixels)
        shapeRenderer = newRenderer
        newRenderer.load(renderTarget, options)
        newRenderer.setDimmed(false)
        // prepare runs only while lastShapeCacheClear is below MIN_LEVEL, so 81 prepares and 82
        // does not. recordShapeCacheVersion follows it.
        if (lightController.lastShapeCacheClear < MIN_LEVEL) {
            newRenderer.prepare()
            lightController.recordShapeCacheVersion()
        }
    }

    private fun exitActivity() {
        markDismissed(true)
        presenter?.hideAd()
        if (isWidgetLaunch()) {
            val returnIntent = Intent()
            // For X 0.5, Y 0.3, shape woman and object lamp, the caller gets "0.5|0.3|woman|lamp",
            // the layout applyLightConfig reads.
            returnIntent.putExtra("screenLightConfig",
                "" + lightController.getLightX() + "|" + lightController.getLightY() + "|" + lightController.getShapeId() + "|" + lightController.getObjectId())
            setResult(RESULT_OK, returnIntent)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        if (getExtras() != null) {
            lightConfig = intent.extras!!.getString("screenLightConfig")
        }
    }

    override fun applyState() {
        super.applyState()
        setupLightState()
        lightController.setScreenOn(true)
        lightController.updateShapeEnabled(true)
        applyLightConfig(lightController)
        lightController.refreshState(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRenderer()
    }

    override fun onDestroy() {
        super.onDestroy()
        shapeRenderer!!.release()
        presenter?.hideAd()
    }

    override fun onPause() {
        super.onPause()
        shapeRenderer!!.setPaused(true)
        shapeRenderer!!.onPause()
        presenter?.showAd()
    }

    override fun onResume() {
        super.onResume()
        shapeRenderer!!.setPaused(false)
        // The panel is built on the first resume and after an applied widget config. Clearing the
        // flag lets later resumes reuse the same panel.
        if (presenter == null || configChanged) {
            presenter = ShapeControlPanel(lightController, this, lightPager, adsHelper)
            presenter!!.setPanelVisible(true)
            presenter!!.destroyAd()
            configChanged = false
        }
    }

    override fun onStart() {
        // Registering before super.onStart and unregistering in onStop limits handling to the
        // started span. RECEIVER_NOT_EXPORTED keeps other apps from reaching the receiver.
        ContextCompat.registerReceiver(this, stateReceiver,
            IntentFilter("com.lorvonix.flashlight.intent.action.STATE_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onStart()
        lightController.refreshState(true)
    }

    override fun onStop() {
        unregisterReceiver(stateReceiver)
        super.onStop()
        // A widget launch that stops while the device is still interactive closes and returns its
        // config. A stop with the screen off leaves it open.
        if (isWidgetLaunch() && !isFinishing) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            if (powerManager.isInteractive) exitActivity()
        }
    }

    companion object {
        private const val SHAPES_DIR = "shapes"
        private const val MIN_LEVEL = 82
    }
}
