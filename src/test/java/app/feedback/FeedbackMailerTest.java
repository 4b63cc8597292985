/*
 * Checks that sending feedback starts a chooser around a mail intent. The intent's recipient,
 * subject prefix and body carry the user's message and a device report.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackMailerTest {

    @Test
    public void feedbackGoesToAMailChooserWithTheDeviceReport() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FeedbackMailer.sendFeedback(activity, "The light stays off", "Send feedback", null, null);

        // Robolectric records the started intent instead of launching it, so the chooser can be
        // inspected directly.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("[BUG][flashlight] "));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("User message:\n\nThe light stays off"));
        // The version name, version code and market lines follow the message, each ending with a
        // newline.
        assertTrue(body.contains("\nVersion: 1.2.0\nVersion code: 120\nMarket: gp\n"));
    }
}
