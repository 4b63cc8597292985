/*
 * Main flashlight screen: it turns taps on the full, shape and object light toggles into mode
 * changes on the controller, then sends the user to whichever light is active. A tap sets one mode
 * on the controller. A state-changed broadcast then syncs the matching toggle and calls
 * routeToActiveLight. That call either shows the settings panel here or starts ShapeLightActivity
 * or ObjectLightActivity. Setup is split across the overridden hooks: setupScreen loads the layout
 * and builds the panel, bindViews wires the toggles, and readIntentExtras fills the request flags
 * that applyState pushes to the controller.
 */
package com.lorvonix.flashlight.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import app.ads3.SettingsControlPanel
import app.resources.LayoutIds
import app.resources.ViewIds
import app.widget.LiteSettingsPage
import app.widget.MenuPopupController
import com.lorvonix.flashlight.FlashlightController
import com.lorvonix.flashlight.FlashlightLiteController

class FlashlightActivity : FlashlightActivity2() {

    // ── Views ────────────────────────────────────────────────────────────────

    private var flashlightToggle: ToggleButton? = null
    private var shapeToggle: ToggleButton? = null
    private var objectToggle: ToggleButton? = null

    // ── State ────────────────────────────────────────────────────────────────

    private var screenLightConfig: String? = null
    private var lightType: String? = null

    // ── FlashlightActivity2 overrides ────────────────────────────────────────

    override fun handleButtonTouch(view: View, controller: FlashlightController): Boolean {
        super.handleButtonTouch(view, controller)
        when (view.id) {
            ViewIds.toggle_flashlight -> controller.updateFullEnabled(true)
            ViewIds.toggle_shape_light  -> controller.updateShapeEnabled(true)
            ViewIds.toggle_object_light -> controller.updateObjectEnabled(true)
        }
        return true
    }

    override fun createMenuPopup(): MenuPopupController =
        LiteSettingsPage(this, findViewById(ViewIds.menu_container))

    /**
     * The layout must be set before findViewById can find the control panel; in the reverse order
     * the lookup would find nothing for SettingsControlPanel.
     */
    override fun setupScreen() {
        setContentView(LayoutIds.flashlight)
        screenLightHelper = SettingsControlPanel(liteController, this, findViewById(ViewIds.control_panel), adsHelper)
    }

    override fun getAdsUnitId(): String = "ca-app-pub-0000000000000000/0000000000"

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain launch lights what "Light at start" names; a light screen handing back reorders
        // this screen to the front.
        if (getExtras() == null && savedInstanceState == null && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT == 0) {
            liteController.applyStartLight()
        }
    }

    /**
     * The casts need these ids to be ToggleButtons in the layout. Each toggle reports touches to
     * this activity, which ends in handleButtonTouch.
     */
    override fun bindViews() {
        flashlightToggle = findViewById<View>(ViewIds.toggle_flashlight) as ToggleButton
        shapeToggle      = findViewById<View>(ViewIds.toggle_shape_light) as ToggleButton
        objectToggle = findViewById<View>(ViewIds.toggle_object_light) as ToggleButton
        flashlightToggle!!.setOnTouchListener(this)
        shapeToggle!!.setOnTouchListener(this)
        objectToggle!!.setOnTouchListener(this)
        super.bindViews()
    }

    /**
     * The toggles mirror the flags of liteController, not of the passed controller, and that same
     * controller is what gets handed on to the base class.
     */
    override fun updateViews(controller: FlashlightController?) {
        val controller = liteController as FlashlightController
        flashlightToggle!!.isChecked = controller.fullEnabled
        shapeToggle!!.isChecked      = controller.shapeEnabled
        objectToggle!!.isChecked     = controller.objectEnabled
        super.updateViews(controller)
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        val extras = intent.extras
        // Without extras, screenLightConfig and lightType stay null.
        if (getExtras() != null) {
            setScreenOnRequested(extras!!.getBoolean("screenOn", false))
            screenLightConfig  = extras.getString("screenLightConfig")
            // An absent "sltype" becomes "full". When the launch has no extras, both fields stay
            // null.
            lightType  = extras.getString("sltype") ?: "full"
        }
    }

    /**
     * For example, LED not requested and screen requested: the screen light is prepared and the
     * state refreshed. If neither is requested, nothing is refreshed.
     */
    override fun applyState() {
        liteController.setLedRequested(isLedRequested())
        liteController.setScreenOn(isScreenOnRequested())
        if (isScreenOnRequested()) prepareScreenLight(liteController)
        if (isLedRequested() || isScreenOnRequested()) liteController.refreshState(true)
    }

    override fun registerStateReceiver() {
        // The flag keeps a second call from registering another receiver instance for the same
        // action.
        if (!isReceiverRegistered()) {
            stateReceiver = StateReceiver()
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(this, stateReceiver,
                    IntentFilter("com.lorvonix.flashlight.intent.action.STATE_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
            setReceiverRegistered(true)
        }
    }

    // ── Routing ──────────────────────────────────────────────────────────────

    override fun onModeChanged(controller: FlashlightController?, type: Int) {
        screenLightHelper!!.onSettingChanged(controller as FlashlightController, type)
    }

    /**
     * The checks run in a fixed order: full, then shape, then object. A controller with both shape
     * and object enabled therefore opens the shape screen. If the controller is not activated,
     * nothing changes.
     */
    fun routeToActiveLight(controllerLite: FlashlightLiteController) {
        val controller = controllerLite as FlashlightController
        if (controller.isActivated() && controller.isAvailable() && controller.fullEnabled) {
            screenLightHelper!!.setPanelVisible(true)
        } else if (!isFinishing && controller.isActivated() && controller.isAvailable() && controller.shapeEnabled) {
            val intent = Intent(this@FlashlightActivity, ShapeLightActivity::class.java)
            // A widget launch hands its LED state and a screen-on request to the next screen, so
            // that screen can run without this one.
            if (isWidgetLaunch()) {
                intent.putExtra("widgetMode", true)
                intent.putExtra("ledOn", controller.isLedOn())
                intent.putExtra("screenOn", true)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            launchLight(intent, true)
            // Only widget launches close this screen; otherwise it stays beneath the light screen.
            if (isWidgetLaunch()) finish()
        } else if (!isFinishing && controller.isActivated() && controller.isAvailable() && controller.objectEnabled) {
            val intent = Intent(this@FlashlightActivity, ObjectLightActivity::class.java)
            if (isWidgetLaunch()) {
                intent.putExtra("widgetMode", true)
                intent.putExtra("ledOn", controller.isLedOn())
                intent.putExtra("screenOn", true)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            launchLight(intent, true)
            if (isWidgetLaunch()) finish()
        } else if (!controller.isAvailable() && controller.isActivated()) {
            screenLightHelper!!.setPanelVisible(false)
        }
    }

    // ── State Receiver ───────────────────────────────────────────────────────

    protected inner class StateReceiver : FlashlightActivity2.StateReceiver() {
        /**
         * Each handled type updates views or routing first, and the base receiver runs last.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != "com.lorvonix.flashlight.intent.action.STATE_CHANGED") return
            val controller = liteController as FlashlightController
            // 301, 302 and 303 report changes of the full, shape and object light modes
            when (intent.getIntExtra("type", -1)) {
                // Full mode changes only sync the toggle; routing to the full panel happens
                // when the light changes.
                301 -> {
                    flashlightToggle!!.isChecked = controller.fullEnabled
                }
                // This type routes without the availability check that 302 and 303 apply.
                202 -> routeToActiveLight(controller)
                302 -> {
                    shapeToggle!!.isChecked = controller.shapeEnabled
                    if (controller.isAvailable()) routeToActiveLight(controller)
                }
                303 -> {
                    objectToggle!!.isChecked = controller.objectEnabled
                    if (controller.isAvailable()) routeToActiveLight(controller)
                }
            }
            super.onReceive(context, intent)
        }
    }

    companion object
}
