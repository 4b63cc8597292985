/*
 * Robolectric test of AdsSettingsActivity. Before each test, Koin registers this test's
 * DialogQueue and ConsentFormStore as singletons, plus a DialogQueueViewModel made with get(), so
 * code that resolves them uses the same instances the test inspects. Koin is stopped after each
 * test because startKoin fails while another Koin application is running. The test stores a form,
 * clicks the consent preference and drains the main looper. It then checks the store, the queue's
 * tags and that no dialog appeared.
 */
package com.lorvonix.tools.ads.settings

import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import ads.consent.ConsentFormStore
import com.google.android.ump.ConsentForm
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.dialog.DialogQueue
import ui.dialog.DialogQueueViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsSettingsActivityTest {
    private val queue = DialogQueue()
    private val formStore = ConsentFormStore()

    @Before
    fun startDi() {
        startKoin {
            modules(module {
                single { queue }
                single { formStore }
                viewModel { DialogQueueViewModel(get()) }
            })
        }
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun consentEntryQueuesThePrivacyOptionsFormWhichReportsThatNoneIsAvailable() {
        // A form whose show ignores both arguments; it is used only to check that the store still
        // holds this same object.
        val form = ConsentForm { _, _ -> }
        formStore.consentForm = form
        // setup() runs create through resume and visible, so the settings fragment is attached
        // before the tag lookup.
        val activity = Robolectric.buildActivity(AdsSettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment")
            as PreferenceFragmentCompat

        fragment.findPreference<Preference>("settings_pref_ads_change_consent")!!.performClick()
        // Runs the work the click posted to the main looper before any check.
        shadowOf(Looper.getMainLooper()).idle()

        // The stand-in answers with a FormError (no privacy options form): the form leaves the
        // queue, the stored form stays and no "consent updated" message follows.
        assertSame(form, formStore.consentForm)
        assertFalse(queue.containsTag("revokeAdMobConsent") || queue.containsTag("consentRevoked"))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
