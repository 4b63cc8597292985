/*
 * Opens each entry of the main screen's menu and checks which activity it starts, and it also
 * checks the actions of the support and upgrade screens. The menu is a ListPopupWindow held in
 * private fields, reached by reflection, and its items are clicked through the popup's list view.
 * Koin is stopped after each test.
 */
package com.lorvonix.flashlight.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.ListPopupWindow
import app.resources.StringIds
import app.resources.ViewIds
import app.widget.MenuPopupController
import com.lorvonix.flashlight.ui.settings.FlashlightLiteSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads FlashlightActivity2's private dialogHelper field from the activity, which the activity
     * must therefore extend. It then reads MenuPopupController's private popup field from that
     * helper. Renaming either field makes this fail at run time with NoSuchFieldException.
     */
    private fun popupOf(activity: FlashlightActivity): ListPopupWindow {
        val helper = FlashlightActivity2::class.java.getDeclaredField("dialogHelper").apply { isAccessible = true }.get(activity)
        return MenuPopupController::class.java.getDeclaredField("popup").apply { isAccessible = true }.get(helper) as ListPopupWindow
    }

    @Test
    fun eachMenuItemOpensItsScreen() {
        val activity = Robolectric.buildActivity(FlashlightActivity::class.java).setup().get()
        val menuButton = activity.findViewById<View>(ViewIds.menuButton)
        // Maps each list position to the screen it must open. Position 3 is absent, so it is never
        // clicked.
        val expected = mapOf(0 to AboutActivity::class.java, 1 to UpgradeBaseActivity::class.java, 2 to LikeItBaseActivity::class.java,
            4 to InstructionsActivity::class.java, 5 to SupportBaseActivity::class.java, 6 to TranslationsActivity::class.java,
            7 to FlashlightLiteSettingsActivity::class.java)
        for ((position, screen) in expected) {
            val now = SystemClock.uptimeMillis()
            // The menu is opened afresh for every item and must be showing before that item is
            // clicked.
            menuButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            menuButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle()
            val popup = popupOf(activity)
            assertTrue(popup.isShowing)
            val list = popup.listView!!
            // The interstitial that gates most items never fills here, so they open at once.
            list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
            idle()
            // nextStartedActivity consumes the recorded intent, so each pass of the loop sees only
            // the start its own click caused.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun supportSendsTheMessageByMailWithTheDeviceReport() {
        val support = Robolectric.buildActivity(SupportBaseActivity::class.java).setup().get()
        support.findViewById<android.widget.EditText>(ViewIds.feedbackMessage).setText("The LED stays off")
        // The message must reach the mail body together with a device report containing Device:.
        // The mail intent is wrapped in a chooser and read back from EXTRA_INTENT.
        support.findViewById<Button>(ViewIds.sendFeedbackButton).performClick()
        val chooser = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.contains("The LED stays off") && body.contains("Device:"))
    }

    @Test
    fun aPurchaseThatCannotStartShowsTheErrorDialog() {
        val upgrade = Robolectric.buildActivity(UpgradeBaseActivity::class.java).setup().get()
        upgrade.findViewById<Button>(com.lorvonix.flashlight.R.id.remove_ads_button).performClick()
        // Waits up to five seconds of wall time, idling the looper and sleeping 10 ms, because the
        // failure dialog can appear after the click returns.
        val end = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The error dialog is recognised by its title, the exitTitle string.
        assertEquals(upgrade.getString(StringIds.exitTitle), shadowOf(dialog).title.toString())
    }
}
