/*
 * Base activity for a flashlight screen. It binds on-screen toggles to the inherited flashlight
 * controller, keeps the toggles in step with state-change broadcasts, and hosts a banner ad and
 * queued dialogs. Subclasses supply the layout through setupScreen, along with the menu popup,
 * receiver registration and ad unit id. onCreate runs registerStateReceiver, setupScreen,
 * bindViews and then ad setup in that order, so the views exist before they are looked up. When
 * another activity starts it for a result, the screen light colour and brightness come in and go
 * back out as a "color|brightness" string extra.
 */
package com.lorvonix.flashlight.ui

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ToggleButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorvonix.flashlight.FlashlightController
import com.lorvonix.flashlight.FlashlightLiteController
import com.lorvonix.flashlight.permission.notifications.NotificationsPermissionRequestActivity
import app.widget.AdsLoader
import app.widget.MenuPopupController
import app.ads3.AdsHost
import app.ads3.ControlPanel
import ads.consent.ConsentFormStore
import ads.consent.BannerAd
import app.feedback.FeaturePrompt
import app.feedback.ReminderDialogs
import app.crashreporting.InitializeCrashReportingUseCase
import app.crashreporting.InitializeCrashReportingUseCaseParams
import ui.dialog.DialogQueue
import ui.dialog.DialogQueueViewModel
import ui.dialog.DialogQueueAction
import ui.dialog.QueuedDialogConfig
import purchase.PurchaseManager
import app.ui.util.TouchAreaExpander
import app.resources.ViewIds
import app.resources.StringIds
import app.resources.SoundEffects
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class FlashlightActivity2 : ActivityNavigator(), View.OnTouchListener {

    private val initializeCrashReporting: InitializeCrashReportingUseCase by inject()

    private val dialogQueueViewModel: DialogQueueViewModel by viewModel()

    protected val dialogQueue: DialogQueue by inject()

    private val consentFormStore: ConsentFormStore by inject()

    // Starts the remove-ads purchase; when it can't be started, a dialog is shown and the activity is recreated afterwards.
    private val refreshRunnable: Runnable = Runnable {
        // Copies the controller into a local so the coroutine uses the instance current when the
        // runnable runs.
        val controller = controller
        lifecycleScope.launch {
            // A false result shows AdsLoader dialog 2, whose callback recreates the activity. A
            // true result only sets isRemoveAdsPurchased, which lets event 102 recreate the screen
            // later.
            if (!controller!!.purchase(this@FlashlightActivity2, "remove_ads")) {
                AdsLoader.INSTANCE.showDialog(this@FlashlightActivity2, 2) {
                    ActivityCompat.recreate(this@FlashlightActivity2)
                }
            } else {
                isRemoveAdsPurchased = true
            }
        }
    }

    private val purchaseManager: PurchaseManager by inject()

    // Turns the flash on once the notifications permission screen returns.
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        controller.setFlashOn(true)
    }

    /**
     * Filled from the "screenOn" extra in readIntentExtras only when a calling activity exists. It
     * stays false otherwise.
     */
    protected var screenOn: Boolean = false
    protected fun isScreenOnRequested(): Boolean = screenOn
    protected fun setScreenOnRequested(on: Boolean) { screenOn = on }

    /**
     * Must be non-null before onStart, onResume, onPause and onDestroy run, because each of them
     * dereferences it with !!.
     */
    protected var screenLightHelper: ControlPanel? = null
    /**
     * Created on the first menu request and reused after that.
     */
    private var dialogHelper: MenuPopupController? = null
    /**
     * Set in onCreate. onCreateDialog and onStart dereference it with !!, so they rely on onCreate
     * having run.
     */
    private var reminderDialogs: ReminderDialogs? = null

    /**
     * Assigned in bindViews and null until then. Every later use dereferences these with !!.
     */
    private var flashButton: Button? = null
    private var powerToggle: ToggleButton? = null
    private var menuButton: Button? = null
    private var modeToggle: ToggleButton? = null
    private var sosToggle: ToggleButton? = null
    private var dimToggle: ToggleButton? = null

    /**
     * Set to true when the ad host hands over a container, and flipped by the remove-ads
     * broadcast. The menu popup reads it.
     */
    private var adsVisible: Boolean = false
    private var adBanner: BannerAd? = null
    protected var receiverRegistered: Boolean = false
    protected fun isReceiverRegistered(): Boolean = receiverRegistered
    @JvmName("markReceiverRegistered")
    protected fun setReceiverRegistered(registered: Boolean) { receiverRegistered = registered }
    protected var stateReceiver: BroadcastReceiver? = null
    /**
     * Set only after a purchase flow started from refreshRunnable. It gates recreation on event
     * 102 and is cleared by event 103.
     */
    private var isRemoveAdsPurchased: Boolean = false
    /**
     * Raw "color|brightness" string from the calling activity, parsed by
     * refreshSettingsFromConfig.
     */
    private var screenLightConfig: String? = null

    protected abstract fun setupScreen()

    protected fun setShowTitle(show: Boolean) { supportActionBar?.setDisplayShowTitleEnabled(show) }

    protected abstract fun createMenuPopup(): MenuPopupController?

    protected abstract fun registerStateReceiver()

    protected abstract fun getAdsUnitId(): String

    /**
     * With the flash on and dim enabled, back turns the flash off and keeps the activity open. A
     * second press then leaves normally.
     */
    public override fun onBackPressed() {
        if (controller.isFlashOn() && controller.isDimEnabled()) {
            controller.setFlashOn(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setShowTitle(true)

        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The state receiver is registered before setupScreen and bindViews; onStart calls this
        // again, which does nothing while it is still registered.
        registerStateReceiver()

        // When the host supplies a container view group, the lambda builds the banner inside it
        // and marks ads as visible.
        val adsHost = AdsHost(controller)

        adsHost.setAdsHost(this@FlashlightActivity2) { viewGroup ->
            showAdsView(viewGroup)
            adsVisible = true
        }

        setupScreen()

        bindViews()

        adsHost.setupAds()

        reminderDialogs = FeaturePrompt(this)

        observeDialogQueue()
    }

    protected abstract fun onModeChanged(controller: FlashlightController?, mode: Int)

    /**
     * Tries reminder dialogs first, then AdsLoader dialogs, then the platform default. The first
     * non-null dialog wins.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        val dialog = reminderDialogs!!.createDialog(this, id)
        if (dialog != null) {
            return dialog
        }

        val adsDialog = AdsLoader.INSTANCE.createDialog(this, id)

        return adsDialog ?: super.onCreateDialog(id)
    }

    /**
     * The receiver is unregistered before the ad objects are destroyed.
     */
    override fun onDestroy() {
        unregisterStateReceiver()

        screenLightHelper!!.destroyAd()

        adBanner?.destroy()

        super.onDestroy()
    }

    /**
     * The menu key opens the overlay menu and consumes the event, so super never sees it.
     */
    public override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOverlayMenu()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Detaching the dialog queue here pairs with the Attach sent at the end of onResume.
     */
    override fun onPause() {
        screenLightHelper!!.pause()

        adBanner?.pause()

        dialogQueueViewModel.onAction(DialogQueueAction.Detach.INSTANCE)

        super.onPause()
    }

    /**
     * The screen light helper resumes before super.onResume and the banner after it. Purchases are
     * queried in a coroutine once the lifecycle is at least started. Crash reporting is
     * initialised on every resume.
     */
    override fun onResume() {
        screenLightHelper!!.resume()

        super.onResume()

        adBanner?.resume()

        lifecycleScope.launchWhenStarted {
            controller.queryPurchases()
        }

        initializeCrashReporting.execute(InitializeCrashReportingUseCaseParams(true)) { }

        dialogQueueViewModel.onAction(DialogQueueAction.Attach.INSTANCE)
    }

    /**
     * Each start re-registers the receiver, copies controller state onto the toggles, starts the
     * screen light helper and checks reminders.
     */
    override fun onStart() {
        super.onStart()

        registerStateReceiver()
        refreshSettingsValues()

        startFlashHelper()

        reminderDialogs!!.checkReminders(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A non-null callingActivity means the activity was started for a result. In that case the
     * extras must exist, and a missing "screenOn" reads as false.
     */
    override fun readIntentExtras() {
        super.readIntentExtras()

        val extras = intent.extras
        if (callingActivity != null) {
            screenOn = extras!!.getBoolean("screenOn", false)
            screenLightConfig = extras.getString("screenLightConfig")
        }
    }

    protected open fun updateViews(controller: FlashlightController?) {}

    /**
     * On ACTION_DOWN the down sound plays for any button except modeToggle while sound is on, and
     * only for modeToggle while sound is off. That order matters because modeToggle flips the
     * sound setting in this same handler. For example, with sound off, tapping modeToggle plays
     * the down sound, turns sound on, and then plays the up sound. With sound on, the same tap
     * stays silent. Actions other than down and up return false.
     */
    override fun onTouch(v: View, e: MotionEvent): Boolean {
        val controller = controller

        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (controller.isSoundEnabled() && v != modeToggle || !controller.isSoundEnabled() && v == modeToggle) {
                    SoundEffects.play(SoundEffects.SoundEffect.SOUND_BUTTON_DOWN)
                }

                handleButtonTouch(v, controller)
            }
            MotionEvent.ACTION_UP -> {
                if (controller.isSoundEnabled()) {
                    SoundEffects.play(SoundEffects.SoundEffect.SOUND_BUTTON_UP)
                }

                handleButtonRelease(v, controller)
            }
            else -> false
        }
    }

    /**
     * Clears the flag that subclasses read through isReceiverRegistered.
     */
    protected fun unregisterStateReceiver() {
        unregisterReceiver(stateReceiver)
        receiverRegistered = false
    }

    /**
     * Passes the current banner and ad visibility to the popup before every show. If
     * createMenuPopup returns null, the !! on show throws.
     */
    private fun showOverlayMenu() {
        if (dialogHelper == null) {
            dialogHelper = createMenuPopup()
        }

        dialogHelper?.setAdManager(adBanner)
        dialogHelper?.setAdEnabled(adsVisible)
        dialogHelper!!.show()
    }

    /**
     * Each emitted state goes to showQueuedDialog, where a null config shows nothing.
     */
    private fun observeDialogQueue() {
        dialogQueueViewModel.state.observe(this) {
            showQueuedDialog(it as QueuedDialogConfig?)
        }
    }

    /**
     * Each call builds a new banner in the given container, sets refreshRunnable as its callback
     * and then prepares it.
     */
    private fun showAdsView(adsContainer: ViewGroup) {
        adBanner = BannerAd(this, null, getString(StringIds.ad_banner), dialogQueue, consentFormStore, true, adsContainer, getAdsUnitId()).apply {
            setCallback(refreshRunnable)
        }
        adBanner?.prepare()
    }

    /**
     * The casts throw if the layout lacks any of the six views. System click sounds are turned off
     * on the flash and menu buttons because onTouch plays its own sounds.
     */
    protected open fun bindViews() {
        flashButton = findViewById<View>(ViewIds.flashButton) as Button
        powerToggle = findViewById<View>(ViewIds.powerToggle) as ToggleButton
        menuButton = findViewById<View>(ViewIds.menuButton) as Button
        modeToggle = findViewById<View>(ViewIds.modeToggle) as ToggleButton
        sosToggle = findViewById<View>(ViewIds.sosToggle) as ToggleButton
        dimToggle = findViewById<View>(ViewIds.dimToggle) as ToggleButton

        flashButton!!.isSoundEffectsEnabled = false
        flashButton!!.setOnTouchListener(this)
        powerToggle!!.setOnTouchListener(this)
        menuButton!!.isSoundEffectsEnabled = false
        menuButton!!.setOnTouchListener(this)
        modeToggle!!.setOnTouchListener(this)
        sosToggle!!.setOnTouchListener(this)
        dimToggle!!.setOnTouchListener(this)

        expandTouchAreas()
    }

    private fun expandTouchAreas() {
        TouchAreaExpander.expandTouchArea(powerToggle, 0f, 0.5f, 0f, 0.5f)
        TouchAreaExpander.expandTouchArea(flashButton, 0.5f, 0f, 0.5f, 0.5f)
    }

    /**
     * A checked modeToggle means sound is off, so its state is the inverse of the setting. The sos
     * toggle and flash button are disabled when no flash is available.
     */
    protected open fun refreshSettingsValues() {
        val controller = controller

        modeToggle!!.isChecked = !controller.isSoundEnabled()
        powerToggle!!.isChecked = controller.isFlashOn()
        sosToggle!!.isChecked = controller.isBackgroundMode()
        sosToggle!!.isEnabled = controller.isFlashAvailable()
        dimToggle!!.isChecked = controller.isDimEnabled()
        flashButton!!.isEnabled = controller.isFlashAvailable()

        updateViews(controller)
    }

    /**
     * Pressed state is set by hand because onTouch consumes the event. Toggles act on touch down,
     * not on release. The flash button lights only while it is held. The method always returns
     * true.
     */
    protected open fun handleButtonTouch(view: View, controller: FlashlightController): Boolean {
        view.isPressed = true

        when (view.id) {
            ViewIds.flashButton -> {
                controller.setMomentaryOn(true)
            }

            ViewIds.powerToggle -> {
                handleFlashToggle(controller)
            }

            ViewIds.modeToggle -> {
                controller.setSoundEnabled(!controller.isSoundEnabled())
            }

            ViewIds.sosToggle -> {
                controller.setBackgroundMode(!controller.isBackgroundMode())
            }

            ViewIds.dimToggle -> {
                controller.setDimEnabled(!controller.isDimEnabled())
            }

            ViewIds.menuButton -> {
                showOverlayMenu()
            }
        }

        return true
    }

    /**
     * Only the flash button reacts on release, turning the momentary light off.
     */
    protected fun handleButtonRelease(view: View, controller: FlashlightController): Boolean {
        view.isPressed = false

        if (view.id == ViewIds.flashButton) {
            controller.setMomentaryOn(false)
        }

        return true
    }

    /**
     * With background mode on, the flash off and permission needed, the permission screen opens
     * instead of toggling. permissionLauncher then turns the flash on whatever that screen
     * returns.
     */
    private fun handleFlashToggle(controller: FlashlightController) {
        if (controller.isBackgroundMode() && !controller.isFlashOn() && purchaseManager.shouldRequestNotificationsPermission()) {
            permissionLauncher.launch(NotificationsPermissionRequestActivity.createIntent(this))

            return
        }

        controller.setFlashOn(!controller.isFlashOn())
    }

    protected fun startFlashHelper() {
        screenLightHelper!!.start()
    }

    /**
     * Throws ClassCastException if the lite controller is not also a FlashlightController.
     */
    protected fun prepareScreenLight(controller: FlashlightLiteController) = refreshSettingsFromConfig(controller as FlashlightController)

    /**
     * The config must hold two numeric parts. For example, "0.5|0.8" sets colour 0.5 and
     * brightness 0.8. dropLastWhile removes empty trailing parts, so "0.5|0.8|" parses the same
     * way.
     */
    protected fun refreshSettingsFromConfig(controller: FlashlightController) {
        if (screenLightConfig != null) {
            val values = screenLightConfig!!.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            controller.setScreenLightColor(values[0].toFloat())
            controller.setScreenLightBrightness(values[1].toFloat())
        }
    }

    /**
     * Writes the result back in the same "color|brightness" format that refreshSettingsFromConfig
     * reads.
     */
    private fun setResultConfig() {
        val intent = Intent()

        intent.putExtra("screenLightConfig", "${controller.getScreenLightColor()}|${controller.getScreenLightBrightness()}")

        setResult(Activity.RESULT_OK, intent)
    }

    private fun showQueuedDialog(config: QueuedDialogConfig?) {
        config?.dialog?.show(this, config.watcher)
    }

    /**
     * Only the STATE_CHANGED action is handled. A missing "type" extra becomes -1, which matches
     * no branch. Every event of this action, handled or not, is then passed to onModeChanged.
     */
    protected abstract inner class StateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.lorvonix.flashlight.intent.action.STATE_CHANGED") {
                val event = intent.getIntExtra("type", -1)

                when (event) {
                    202 -> {
                        // The power toggle is resynced first. If the activity was started for a
                        // result and the flash is now off, it returns the screen light config and
                        // finishes. Otherwise it refreshes the views.
                        powerToggle!!.isChecked = controller.isFlashOn()

                        if (isStartedForResult() && !controller.isFlashOn()) {
                            setResultConfig()
                            finish()
                        } else {
                            updateViews(controller)
                        }
                    }

                    210 -> AdsLoader.INSTANCE.showDialog(this@FlashlightActivity2, 1) { }

                    101 -> {
                        // The "obj" extra must be an ArrayList of product ids. Only a list
                        // containing "remove_ads" triggers the purchase check that hides or
                        // restores the ads.
                        val pids = intent.getSerializableExtra("obj") as ArrayList<String>

                        if (pids.firstOrNull { pid -> pid == "remove_ads" } != null) {
                            lifecycleScope.launch {
                                if (controller.isPurchased("remove_ads")) {
                                    AdsHost.hideAds(this@FlashlightActivity2)
                                    screenLightHelper!!.setAdVisible(false)
                                    adsVisible = false
                                } else {
                                    val adsContainer = AdsHost.findAdsContainer(null, this@FlashlightActivity2)
                                    showAdsView(adsContainer)
                                    screenLightHelper!!.setAdVisible(true)
                                    adsVisible = true
                                }
                            }
                        }
                    }

                    // The screen is recreated only when the purchase flow was started from this
                    // activity.
                    102 -> if (isRemoveAdsPurchased) {
                        ActivityCompat.recreate(this@FlashlightActivity2)
                    }

                    103 -> if (isRemoveAdsPurchased) {
                        isRemoveAdsPurchased = false
                    }

                    // Inverted in the same way as in refreshSettingsValues.
                    204 -> modeToggle!!.isChecked = !controller.isSoundEnabled()

                    205 -> sosToggle!!.isChecked = controller.isBackgroundMode()

                    // After a dim change, the views are refreshed only while the flash is on.
                    206 -> {
                        dimToggle!!.isChecked = controller.isDimEnabled()
                        if (controller.isFlashOn()) updateViews(controller)
                    }

                    207 -> screenLightHelper!!.update()

                    208 -> screenLightHelper!!.reset()
                }

                onModeChanged(controller, event)
            }
        }
    }

    companion object {
        private const val TAG = "FlashlightLiteActivity"
    }
}
