package com.lorvonix.tools.ads.settings

import android.os.Looper
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import ads.consent.ConsentFormStore
import com.google.android.ump.ConsentForm
import com.lorvonix.flashlight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
    fun consentEntryQueuesThePrivacyOptionsFormAndRunsItsSuccessPath() {
        formStore.consentForm = ConsentForm { _, _ -> }
        val activity = Robolectric.buildActivity(AdsSettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment")
            as PreferenceFragmentCompat

        fragment.findPreference<Preference>("settings_pref_ads_change_consent")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The stand-in closes the form without error: the stored form is dropped and the
        // "consent updated" message follows it through the queue.
        assertNull(formStore.consentForm)
        assertTrue(queue.containsTag("consentRevoked"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(activity.getString(R.string.consent_revoked_message), message.toString())
    }
}
