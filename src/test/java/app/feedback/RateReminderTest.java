/*
 * Drives the reminder dialogs through a minimal host activity. It checks that the rate prompt
 * appears once its delay has passed, that its negative button stores never_rate, and that a later
 * start past the cooldown shows the next due promo instead. The reminders read the preferences
 * written here, so the order of writes and activity starts matters.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateReminderTest {

    /** Hosts the reminders the way the main screen does: checked on start, built in onCreateDialog. */
    public static class MainScreen extends Activity {
        private ReminderDialogs reminderDialogs;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Created in onCreate so it exists before onStart checks the reminders.
            reminderDialogs = new FeaturePrompt(this);
        }

        @Override
        protected void onStart() {
            super.onStart();
            reminderDialogs.checkReminders(this);
        }

        @Override
        protected Dialog onCreateDialog(int id) {
            // Delegating lets the reminder object build any dialog the activity is asked to create
            // by id.
            return reminderDialogs.createDialog(this, id);
        }
    }

    @Test
    public void ratePromptShowsAfterItsDelayAndNeverStopsIt() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Four days back is 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms before now; the long literal
        // keeps the product a long.
        prefs.edit().putLong("first_run_time", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000).commit();

        Robolectric.buildActivity(MainScreen.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Flashlight", shadowTitle(dialog));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the click's posted work finish before the preference is read.
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("never_rate", false));

        // past the cooldown between dialogs, the next start shows the promo that is due instead
        prefs.edit().putLong("last_dialog_time", 0).commit();
        // Clearing the recorded dialogs means the count below sees only the second start's
        // dialogs.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainScreen.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Night Mode", shadowTitle((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    private static String shadowTitle(AlertDialog dialog) {
        return String.valueOf(Shadows.shadowOf(dialog).getTitle());
    }
}
