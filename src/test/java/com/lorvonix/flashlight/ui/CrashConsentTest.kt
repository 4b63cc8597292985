/*
 * Checks that FlashlightActivity shows the DalteRelDialog consent dialog on first start and that
 * it stays away once consent is granted. It also checks that running RevokeCrashReportingConsent
 * brings the dialog back. The dialog is found by its fragment tag and can appear after setup
 * returns, so the test polls for it.
 */
package com.lorvonix.flashlight.ui

import android.os.Looper
import app.consent.DalteRelDialog
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reporting.CrashReportingRepository
import telnedex.RevokeCrashReportingConsent

@RunWith(RobolectricTestRunner::class)
class CrashConsentTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun consentDialog(activity: FlashlightActivity): DalteRelDialog? {
        // Polls for up to five seconds of wall time, idling the main looper and sleeping 10 ms
        // between tries. It returns null if no fragment with the tag ever appears.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("crashlyticsConsentDialog") as DalteRelDialog?
            if (dialog != null) return dialog
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun theFirstStartAsksForConsentAndRevokingInSettingsAsksAgain() {
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()
        val dialog = consentDialog(activity)
        assertNotNull(dialog)
        dialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val koin = GlobalContext.get()
        koin.get<CrashReportingRepository>().setConsentGranted(true)
        assertNull(activity.supportFragmentManager.findFragmentByTag("crashlyticsConsentDialog"))
        // execute is given Unit and an empty callback. The only effect checked is that the dialog
        // shows again.
        koin.get<RevokeCrashReportingConsent>().execute(kotlin.Unit) { }
        assertNotNull(consentDialog(activity))
    }
}
