/*
 * Builds and maintains a settings screen. The preference hierarchy is inflated from a resource, a
 * locale list preference is added in code, and list summaries are kept in sync through a
 * shared-preferences listener. Taps on the crash-reporting and notification entries run injected
 * actions. A broadcast receiver and a coroutine hide the ads-consent entry once the remove_ads
 * purchase is reported. Dialogs arrive through an observed view model that is attached on resume
 * and detached on pause, and everything registered in onCreate is unregistered in onDestroy.
 */
package app.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.ads.AdsDelegate
import localization.AppLocale
import localization.LocaleManager
import app.notifications.StatusBarNotifications
import app.resources.ArrayIds
import app.resources.StringIds
import com.lorvonix.flashlight.FlashlightBaseApplication
import com.lorvonix.flashlight.FlashlightLiteController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import telnedex.RevokeCrashReportingConsent
import ui.dialog.QueueableDialog
import ui.dialog.DialogQueue
import ui.dialog.DialogQueueAction
import ui.dialog.DialogQueueViewModel
import ui.dialog.QueuedDialogConfig
import util.either.Either
import java.util.Locale

class SettingsFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private var localePreference: ListPreference? = null
    /**
     * Holds the preferences for listPreferenceKeys in the same order. A key missing from the
     * resource adds null, which updateListPreferenceSummary then dereferences with !!.
     */
    private var listPreferences: ArrayList<ListPreference?>? = null
    private var layoutOrientationPreference: ListPreference? = null
    private var preferences: SharedPreferences? = null
    private lateinit var flashlightLiteController: FlashlightLiteController
    private lateinit var flashlightStateReceiver: BroadcastReceiver
    private lateinit var adsDelegate: AdsDelegate
    private val listPreferenceKeys = arrayOf(
        "start_light",
        "layout_orientation"
    )

    private val revokeCrashReportingConsent by inject<RevokeCrashReportingConsent>()
    private val dialogQueue by inject<DialogQueue>()
    private val statusBarNotifications by inject<StatusBarNotifications>()
    private val viewModel by viewModel<DialogQueueViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because PreferenceFragmentCompat inflates the hierarchy
        // there through onCreatePreferences, and every findPreference below depends on it.
        super.onCreate(savedInstanceState)
        // Created before anything that reads it, since updateConsentPreferences queries the
        // purchase through it later in this method.
        flashlightLiteController =
            (requireContext().applicationContext as FlashlightBaseApplication).createController(this, null)
        setupLocalePreference()
        layoutOrientationPreference =
            preferenceManager.findPreference<Preference>("layout_orientation") as ListPreference?
        preferences = preferenceManager.sharedPreferences
        preferences!!.registerOnSharedPreferenceChangeListener(this)
        listPreferences = ArrayList<ListPreference?>()
        for (prefKey in listPreferenceKeys) {
            val pref = preferenceManager.findPreference<Preference>(prefKey) as ListPreference?
            listPreferences!!.add(pref)
            // Each summary call sees only the preferences added so far, which is enough because it
            // looks for the key just added.
            updateListPreferenceSummary(prefKey)
        }
        setupCrashReportingPreference()
        setupStatusBarNotificationPreference()
        adsDelegate = AdsDelegate(getLocaleDialogQueue())
        adsDelegate.initialize(this, savedInstanceState)
        updateConsentPreferences()
        registerFlashlightStateReceiver()
        observeViewModel()
    }

    protected fun setupLocalePreference() {
        localePreference = ListPreference(requireContext())
        localePreference!!.setTitle(StringIds.locale)
        localePreference!!.setDialogTitle(StringIds.locale)
        localePreference!!.key = "pref_locale"
        localePreference!!.setDefaultValue("auto")
        // Order 0 places the locale entry first within cat_general.
        localePreference!!.order = 0
        val localeList = LocaleManager.getInstance().localeList
        localeList.sort()
        // The arrays are one slot longer than the locale list so slot 0 can hold the automatic
        // choice. With three locales they have four slots, and the values are auto followed by the
        // three codes in sorted order.
        val locales = arrayOfNulls<CharSequence>(localeList.size + 1)
        val localesValues = arrayOfNulls<CharSequence>(localeList.size + 1)
        locales[0] = getString(StringIds.localeDefault)
        localesValues[0] = "auto"
        for (a in localeList.indices) {
            locales[a + 1] = localeList[a].getSortName()
            localesValues[a + 1] = localeList[a].getCode()
        }
        localePreference!!.entries = locales
        localePreference!!.entryValues = localesValues
        val generalCategory = preferenceScreen.findPreference<PreferenceCategory>("cat_general")
            ?: throw IllegalStateException("Required value was null.")
        generalCategory.addPreference(localePreference!!)
        // Runs after entries and values are set, because the summary reads the selected entry.
        updateLocaleSummary()
    }

    protected fun getLocaleDialogQueue(): DialogQueue {
        return dialogQueue
    }

    private fun registerFlashlightStateReceiver() {
        flashlightStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.getAction() == "com.lorvonix.flashlight.intent.action.STATE_CHANGED") {
                    val flashlightError: Int = intent?.getIntExtra("type", -1) ?: -1
                    // Only type 101 or 103 refreshes the consent entries. A missing extra reads as
                    // -1 and is ignored.
                    if (flashlightError == 101 || flashlightError == 103) {
                        updateConsentPreferences()
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            requireContext(), flashlightStateReceiver,
            IntentFilter("com.lorvonix.flashlight.intent.action.STATE_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterFlashlightStateReceiver() {
        requireActivity().unregisterReceiver(flashlightStateReceiver)
    }

    private fun broadcastLocaleChanged(
        sharedPreferences: SharedPreferences,
        key: String
    ) {
        val intent = Intent("com.lorvonix.tools.localization.intent.action.LOCALE_CHANGED")
        intent.putExtra("pref_locale", sharedPreferences.getString(key, "auto"))
        // Sent through LocalBroadcastManager, so only receivers in this process see it. The extra
        // carries the stored code, or auto when none is stored.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun setupCrashReportingPreference() {
        val changeCrashReportingConsentPreference: Preference =
            findPreference<Preference>("settings_pref_change_crash_reporting_consent")
                ?: throw IllegalStateException("Required value was null.")
        changeCrashReportingConsentPreference.setOnPreferenceClickListener(Preference.OnPreferenceClickListener { preference: Preference? ->
            onCrashReportingClicked(
                preference!!
            )
        })
    }

    /**
     * The Either result is discarded by EmptyResultAction, and returning true marks the click as
     * handled.
     */
    private fun onCrashReportingClicked(preference: Preference): Boolean {
        revokeCrashReportingConsent.execute(Unit, EmptyResultAction())
        return true
    }

    private fun setupStatusBarNotificationPreference() {
        val statusBarNotificationPreference: Preference =
            findPreference<Preference>("pref_status_bar_notification_management")
                ?: throw IllegalStateException("Required value was null.")
        statusBarNotificationPreference.setOnPreferenceClickListener(
            Preference.OnPreferenceClickListener { preference: Preference? ->
                onStatusBarNotificationClicked(
                    preference!!
                )
            })
    }

    private fun onStatusBarNotificationClicked(preference: Preference): Boolean {
        statusBarNotifications.show(requireActivity())
        return true
    }

    private fun observeViewModel() {
        // With the fragment as lifecycle owner, events are delivered only while it is at least
        // started, and the observer is dropped on destroy.
        viewModel.getState().observe(this) { handleViewModelEvent(it as QueuedDialogConfig?) }
    }

    private fun handleViewModelEvent(event: QueuedDialogConfig?) {
        val dialog: QueueableDialog? = event?.getDialog()
        // Nothing is shown for a null event or a config without a dialog. event!! cannot fail
        // here, because a non-null dialog implies a non-null event. The host activity must be an
        // AppCompatActivity or the cast throws.
        dialog?.show(requireActivity() as AppCompatActivity, event!!.getWatcher())
    }

    private fun updateConsentPreferences() {
        val preferenceScreen = preferenceScreen
        val adsConsentCategory = preferenceScreen
            .findPreference<Preference>("settings_pref_category_consents") as PreferenceCategory
        lifecycleScope.launch {
            flashlightLiteController.isPurchased("remove_ads").let { isPurchased ->
                if (isPurchased) {
                    val changeAdsConsentPreference: Preference? =
                        preferenceScreen.findPreference<Preference>("settings_pref_ads_change_consent")
                    // The null check keeps repeat calls harmless. After the first removal,
                    // findPreference returns null, so later purchase reports change nothing.
                    if (changeAdsConsentPreference != null) {
                        adsConsentCategory.removePreference(changeAdsConsentPreference)
                    }
                }
            }
        }
    }

    private fun updateListPreferenceSummary(key: String?) {
        // Updates the first preference whose key matches and stops there. A null or unknown key
        // changes nothing.
        for (pref in listPreferences!!) {
            if (pref!!.getKey() == key) {
                pref.setSummary(getString(StringIds.prefSelected) + " " + pref.getEntry())
                break
            }
        }
    }

    protected fun updateLocaleSummary() {
        var label: String? = ""
        // For auto, the summary names the device's default language and country as LocaleManager
        // lists them, plus a second line of explanation.
        if (localePreference!!.getValue() == "auto") {
            val deviceLocale =
                AppLocale(Locale.getDefault().language, Locale.getDefault().country)
            label += getString(StringIds.prefSelected) + " " + LocaleManager.getInstance()
                .getLocaleEntry(deviceLocale.toTag()).getSortName()
            label += "\n" + getString(StringIds.localeAutoDescription)
        } else {
            label += getString(StringIds.prefSelected) + " " + localePreference!!.entry
        }
        localePreference!!.summary = label
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the listener and receiver registrations made in onCreate.
        preferences!!.unregisterOnSharedPreferenceChangeListener(this)
        unregisterFlashlightStateReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Attach here and Detach in onPause bracket the resumed period for the dialog queue view
        // model.
        viewModel.onAction(DialogQueueAction.Attach.INSTANCE)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onAction(DialogQueueAction.Detach.INSTANCE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        // The ads delegate writes its state before the base class saves the fragment's own state.
        adsDelegate.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // The locale preference is not in listPreferences, so its change is broadcast rather than
        // handled by the list summary update. Its own summary is not refreshed here.
        if (key == "pref_locale") {
            broadcastLocaleChanged(sharedPreferences, "pref_locale")
        } else {
            updateListPreferenceSummary(key)
        }
    }

    public override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // A non-null rootKey selects a nested screen of the resource as the root.
        setPreferencesFromResource(ArrayIds.settings, rootKey)
    }

    /**
     * Result callback for revokeCrashReportingConsent that ignores both sides of the Either.
     */
    private class EmptyResultAction : (Either<*, *>) -> Unit {
        override fun invoke(it: Either<*, *>) {
            //no-op
        }
    }

    companion object
}
