package com.lorvonix.flashlight

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import app.camera.TorchController

/**
 * The light shared by every screen, widget and the background service: the camera's LED, the
 * screen light's colour and brightness, and the settings that go with them. States go out as
 * broadcasts through [sendState]: 202 light on/off, 204 sound, 205 background mode, 206 dim,
 * 207 screen light colour or brightness, 208 screen light reset.
 */
abstract class FlashlightLiteController(application: Application) : PurchaseManager(application) {

    private var torch: TorchController? = null
    private var torchOwner: LifecycleOwner? = null

    private var attached = false
    private var lightOn = false
    private var momentaryOn = false
    private var ledRequested = false
    private var screenOn = false
    private var screenLightOn = false

    private var soundEnabled = true
    private var backgroundMode = false
    private var dimEnabled = false
    private var color = DEFAULT_COLOR
    private var brightness = DEFAULT_BRIGHTNESS

    init {
        initBilling(application)
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    /**
     * The LED is bound to the screen or service that uses the light, where the device has a flash;
     * CameraX closes it when that owner stops.
     */
    fun attach(owner: LifecycleOwner) {
        attached = true
        if (owner !== torchOwner && hasFlash()) {
            torchOwner = owner
            torch = TorchController(application, owner)
            updateTorch()
        }
    }

    /** The screen that used the controller is gone: its state is stored. */
    fun release() {
        saveState(true)
        attached = false
    }

    fun isAttached(): Boolean = attached

    open fun restoreState(savedInstanceState: Bundle?) {
        loadState(preferences, savedInstanceState)
    }

    open fun saveState(disposing: Boolean) {
        val spE = preferences.edit()
        writeState(spE, disposing)
        spE.apply()
    }

    protected open fun loadState(sp: SharedPreferences, savedInstanceState: Bundle?) {
        soundEnabled = sp.getBoolean(KEY_SOUND, true)
        backgroundMode = sp.getBoolean(KEY_BACKGROUND, false)
        dimEnabled = sp.getBoolean(KEY_DIM, false)
        color = sp.getFloat(KEY_COLOR, DEFAULT_COLOR)
        brightness = sp.getFloat(KEY_BRIGHTNESS, DEFAULT_BRIGHTNESS)
    }

    protected open fun writeState(spE: SharedPreferences.Editor, disposing: Boolean) {
        spE.putBoolean(KEY_SOUND, soundEnabled)
        spE.putBoolean(KEY_BACKGROUND, backgroundMode)
        spE.putBoolean(KEY_DIM, dimEnabled)
        spE.putFloat(KEY_COLOR, color)
        spE.putFloat(KEY_BRIGHTNESS, brightness)
    }

    // ── Light ────────────────────────────────────────────────────────────────

    fun isLightOn(): Boolean = lightOn

    protected fun setLightOn(on: Boolean) {
        lightOn = on
    }

    /** Restores the light state kept across an activity's recreation. */
    fun setLightState(on: Boolean) = setFlashOn(on)

    /** Subclasses light or darken the screen for the new light state. */
    protected open fun onStateChanged(on: Boolean) {
        setLightOn(on)
    }

    /** Subclasses apply the screen light that was requested before they were attached. */
    protected open fun applyPendingLight() {}

    protected fun setScreenLight(on: Boolean) {
        if (screenLightOn != on) {
            screenLightOn = on
            sendState(207)
        }
    }

    /** Switches the light: the LED, and the screen light where one is shown. */
    fun setFlashOn(on: Boolean) {
        onStateChanged(on)
        lightOn = on
        updateTorch()
        sendState(202)
    }

    fun isFlashOn(): Boolean = lightOn

    /** The flags narrow the switch to the LED alone or to the screen light alone. */
    fun toggleLight(ledOnly: Boolean, screenOnly: Boolean) {
        val on = !lightOn
        if (!ledOnly) onStateChanged(on)
        lightOn = on
        if (!screenOnly) updateTorch()
        sendState(202)
    }

    /** Lights the LED while the hold button is pressed. */
    fun setMomentaryOn(on: Boolean) {
        momentaryOn = on
        updateTorch()
    }

    fun isLedOn(): Boolean = torch?.isTorchOn() == true

    fun setLedOn(on: Boolean) = setFlashOn(on)

    fun setLedRequested(requested: Boolean) {
        ledRequested = requested
    }

    /** The LED state a launch asked for. */
    fun applyInitialState(ledOn: Boolean) {
        if (ledOn) setFlashOn(true)
    }

    /** Applies the requested LED, once, and screen light; with force the state is sent again. */
    fun refreshState(force: Boolean) {
        if (ledRequested && !lightOn) {
            setFlashOn(true)
        } else if (force) {
            sendState(202)
        }
        ledRequested = false
        applyPendingLight()
    }

    /** A plain start of the main screen requests what "Light at start" names: the LED or the screen light. */
    fun applyStartLight() {
        val startLight = PreferenceManager.getDefaultSharedPreferences(application).getString("start_light", "led")
        setLedRequested(startLight == "led")
        setScreenOn(startLight == "screen")
        refreshState(true)
    }

    fun isScreenOn(): Boolean = screenOn

    fun setScreenOn(on: Boolean) {
        screenOn = on
    }

    /** The screen light is active unless the screen is dimmed. */
    fun isActivated(): Boolean = !dimEnabled

    /** The screen light is available while the light is on or a launch asked for the screen light. */
    fun isAvailable(): Boolean = lightOn || screenOn

    fun hasFlash(): Boolean = application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    fun isFlashAvailable(): Boolean = hasFlash() && torch?.hasFlashUnit() == true

    /** The LED follows the light and the hold button. */
    private fun updateTorch() {
        if (lightOn || momentaryOn) torch?.enableTorch() else torch?.disableTorch()
    }

    // ── Settings ─────────────────────────────────────────────────────────────

    fun isSoundEnabled(): Boolean = soundEnabled

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
        sendState(204)
    }

    fun isBackgroundMode(): Boolean = backgroundMode

    fun setBackgroundMode(enabled: Boolean) {
        backgroundMode = enabled
        sendState(205)
    }

    fun isLightInBackgroundEnabled(): Boolean = backgroundMode

    fun isDimEnabled(): Boolean = dimEnabled

    fun setDimEnabled(enabled: Boolean) {
        dimEnabled = enabled
        sendState(206)
    }

    // ── Screen light ─────────────────────────────────────────────────────────

    /** The colour runs from amber (0) to white (1). */
    fun getColor(): Int = Color.HSVToColor(floatArrayOf(30f, 1f - color, 1f))

    fun adjustColor(delta: Float) = setScreenLightColor(color + delta)

    fun resetColor() {
        color = DEFAULT_COLOR
        sendState(208)
    }

    fun getScreenLightColor(): Float = color

    fun setScreenLightColor(value: Float) {
        color = value.coerceIn(0f, 1f)
        sendState(207)
    }

    fun getBrightness(): Float = brightness

    fun setBrightness(value: Float) {
        brightness = value.coerceIn(MIN_BRIGHTNESS, 1f)
        sendState(207)
    }

    fun adjustBrightness(delta: Float) = setBrightness(brightness + delta)

    fun getScreenLightBrightness(): Float = brightness

    fun setScreenLightBrightness(value: Float) = setBrightness(value)

    /** The object light's position is its colour and brightness. */
    fun getLightX(): Float = color

    fun setLightX(value: Float) = setScreenLightColor(value)

    fun getLightY(): Float = brightness

    fun setLightY(value: Float) = setBrightness(value)

    // ── Purchases ────────────────────────────────────────────────────────────

    /** False when the purchase could not be started. */
    suspend fun purchase(activity: Activity, productId: String): Boolean = launchPurchase(activity, productId)

    suspend fun isPurchased(productId: String): Boolean = isProductOwned(productId)

    suspend fun queryPurchases() = refreshBilling()

    companion object {
        private const val KEY_SOUND = "soundEnabled"
        private const val KEY_BACKGROUND = "backgroundMode"
        private const val KEY_DIM = "dimEnabled"
        private const val KEY_COLOR = "screenLightColor"
        private const val KEY_BRIGHTNESS = "screenLightBrightness"
        private const val DEFAULT_COLOR = 1f
        private const val DEFAULT_BRIGHTNESS = 1f
        private const val MIN_BRIGHTNESS = 0.05f
    }
}
