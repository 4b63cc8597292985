/*
 * Shows an object light rendered full screen and keeps it in step with the shared light
 * controller. On start it registers for state-changed broadcasts. Those broadcasts can close the
 * screen, hand over to FlashlightActivity or ShapeLightActivity, or update the control panel. A
 * "screenLightConfig" extra sets the light position and object. When the screen was launched from
 * a widget, the current config is returned as the result on exit. The renderer is created in
 * onCreate and paused, resumed and released with the activity. The control panel is rebuilt in
 * onResume whenever a new config was applied.
 */
package com.lorvonix.flashlight.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ads3.ObjectControlPanel
import app.feedback.DeviceUtils
import app.render.ObjectRenderer
import app.render.RenderOptions
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashlightController

class ObjectLightActivity : LightBaseActivity() {

    private var presenter: ObjectControlPanel? = null
    /**
     * The renderer is set once in initRenderer. The lifecycle methods below dereference it with
     * !!, so it must exist from onCreate on.
     */
    var renderer: ObjectRenderer? = null
        private set

    private var lightConfig: String? = null
    /**
     * Set by applyLightConfig and cleared in onResume after the panel is rebuilt.
     */
    private var configChanged = false

    // ── State Receiver ───────────────────────────────────────────────────────

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.lorvonix.flashlight.intent.action.STATE_CHANGED") {
                val type = intent.getIntExtra("type", -1)
                // Type 101 carries a list of changed item names. Only a change to "remove_ads"
                // matters here.
                if (type == 101) {
                    val obj = intent.getSerializableExtra(
                        "obj"
                    ) as ArrayList<String>
                    if (obj.contains("remove_ads")){
                        // lifecycleScope cancels this coroutine if the activity is destroyed
                        // before the purchase check returns.
                        lifecycleScope.launch {
                            val isPurchased = lightController.isPurchased("remove_ads")
                            presenter!!.setAdVisible(!isPurchased)
                        }
                    }
                } else {
                    if (type == 202) {

                        // Once the light becomes unavailable, a widget launch just closes. Any
                        // other launch first returns to FlashlightActivity.
                        if (isWidgetLaunch() && !lightController.isAvailable()) {
                            exitActivity()
                        } else if (!lightController.isAvailable() && !isFinishing) {
                            launchLight(Intent(
                                this@ObjectLightActivity,
                                FlashlightActivity::class.java
                            ), true)
                            exitActivity()
                        }
                    } else if (type == 206) {
                        if (!lightController.isActivated() && !isFinishing) exitActivity()
                    } else if (type == 207) {
                        presenter!!.applySavedBrightness()
                    } else if (type == 301) {
                        // When the full light is switched on, control passes to
                        // FlashlightActivity, and this screen exits.
                        if (!isFinishing && lightController.fullEnabled) {
                            val intent1 = Intent(this@ObjectLightActivity,
                                FlashlightActivity::class.java)
                            if (isWidgetLaunch()) {
                                intent1.putExtra("widgetMode", true)
                                intent1.putExtra("ledOn", lightController.isLedOn())
                                intent1.putExtra("screenOn", true)
                            }
                            intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            launchLight(intent1, true)
                            exitActivity()
                        }
                    } else if (type == 302) {
                        if (!isFinishing && lightController.shapeEnabled) {
                            val intent1 = Intent(this@ObjectLightActivity,
                                ShapeLightActivity::class.java)
                            if (isWidgetLaunch()) {
                                intent1.putExtra("widgetMode", true)
                                intent1.putExtra("ledOn", lightController.isLedOn())
                                intent1.putExtra("screenOn", true)
                            }
                            intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            launchLight(intent1, true)
                            exitActivity()
                        }
                    }
                }
                // Every broadcast type is also passed to the panel, including those already
                // handled above.
                presenter!!.onSettingChanged(lightController, type)
            }
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun applyLightConfig(controller: FlashlightController) {
        if (lightConfig != null) {
            // Format is x|y|field|objectId, and the third field is not read. For example,
            // "0.4|0.6|woman|star.png" sets x 0.4, y 0.6 and object "star.png". "0.4|0.6|" loses
            // its trailing empty piece to dropLastWhile, so the object falls back to "moon.png".
            // The string needs at least the x and y fields.
            val config = lightConfig!!.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
            controller.setLightX(config[0].toFloat())
            controller.setLightY(config[1].toFloat())
            if (config.size > 3) {
                controller.setObjectId(config[3])
            } else {
                controller.setObjectId("moon.png")
            }
            configChanged = true
        }
    }

    private fun initRenderer() {
        val options = RenderOptions.Builder(this@ObjectLightActivity, IMAGES_DIR)
        options.setScale(0.25f)
        val metrics = DeviceUtils.getDisplayMetrics2(this@ObjectLightActivity)
        ObjectRenderer.init(assets)
        val newRenderer = ObjectRenderer(this@ObjectLightActivity, metrics.widthPixels, metrics.heightPixels)
        renderer = newRenderer

        newRenderer.load(renderTarget, options)
        newRenderer.setDimmed(false)
        // The renderer is prepared only when the recorded cache value is below MIN_LEVEL.
        // Recording the value afterwards skips this step on later launches.
        if (lightController.lastObjectCacheClear < MIN_LEVEL) {
            newRenderer.prepare()
            lightController.recordObjectCacheVersion()
        }
    }

    /**
     * Marks the screen dismissed and hides the ad. For a widget launch, it also sets the result
     * before finish so the caller can receive it.
     */
    private fun exitActivity() {
        markDismissed(true)
        presenter?.hideAd()
        if (isWidgetLaunch()) returnLightConfig()
        finish()
        // Zero resources turn off the close animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Writes the same pipe-separated layout that applyLightConfig reads, with a fixed third field,
     * so the caller can pass it back later.
     */
    private fun returnLightConfig() {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "screenLightConfig",
            "" + lightController.getLightX() + "|" + lightController.getLightY() + "|" + "woman" + "|" + lightController.getObjectId()
        )
        setResult(RESULT_OK, returnIntent)
    }

    // ── Overrides ────────────────────────────────────────────────────────────

    override fun readIntentExtras() {
        super.readIntentExtras()
        val extras = intent.extras
        if (getExtras() != null) {
            lightConfig = extras!!.getString("screenLightConfig")
        }
    }

    /**
     * The object mode is enabled before the config is applied. The refresh comes last, so it
     * reports the final position and object.
     */
    override fun applyState() {
        super.applyState()
        setupLightState()
        lightController.setScreenOn(true)
        lightController.updateObjectEnabled(true)
        applyLightConfig(lightController)
        lightController.refreshState(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = findViewById<View>(ViewIds.object_light_layout) as ViewGroup
        val glView = View(this)
        layout.addView(glView)
        // The cast requires the object light layout to be a RelativeLayout; the added view is then
        // stretched to fill it.
        val layoutParams = glView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        glView.layoutParams = layoutParams
        initRenderer()
    }

    override fun onDestroy() {
        super.onDestroy()
        renderer!!.release()
        presenter?.hideAd()
    }

    override fun onPause() {
        super.onPause()
        renderer!!.setPaused(true)
        renderer!!.onPause()
        presenter?.showAd()
    }

    override fun onResume() {
        super.onResume()
        renderer!!.setPaused(false)
        // The panel is built on the first resume and again after a new config. destroyAd runs
        // right after each build.
        if (presenter == null || configChanged) {
            presenter = ObjectControlPanel(lightController,
                    this@ObjectLightActivity, lightPager, adsHelper)
            presenter!!.setPanelVisible(true)
            presenter!!.destroyAd()
            configChanged = false
        }
    }

    override fun onStart() {
        // Registration happens in onStart and unregistration in onStop. This pairing keeps
        // broadcasts flowing only while the screen is visible.
        ContextCompat.registerReceiver(this, stateReceiver,
                IntentFilter("com.lorvonix.flashlight.intent.action.STATE_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onStart()
        lightController.refreshState(true)
    }

    override fun onStop() {
        unregisterReceiver(stateReceiver)
        super.onStop()
        // A widget launch closes when it is stopped with the screen still on. A stop caused by the
        // screen turning off leaves it open.
        if (isWidgetLaunch() && !isFinishing) {
            val powerManager =
                getSystemService(POWER_SERVICE) as PowerManager
            if (powerManager.isScreenOn) {
                exitActivity()
            }
        }
    }

    companion object {
        private const val TAG = "ObjectLightActivity"

        private const val IMAGES_DIR = "images"

        private const val MIN_LEVEL = 82
    }
}
