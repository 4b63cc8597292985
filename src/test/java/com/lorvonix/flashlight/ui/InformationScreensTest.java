/*
 * Checks the texts that the About and Instructions screens put into their views. It also checks
 * that About's rate button starts an activity whose data is a market URI for the app's package.
 * Both activities run under a plain Application, so only their own setup is exercised, and the
 * expected strings come from the default resources.
 */
package com.lorvonix.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvonix.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InformationScreensTest {

    /**
     * Casts the view to TextView and copies its text. A missing id fails with
     * NullPointerException, and a view of another type fails with ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsVersionAndLinksAndRateOpensTheStoreListing() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("About", text(about, R.id.header_title));
        assertEquals("Flashlight\nCopyright © Vendor", text(about, R.id.versionText));
        assertEquals("1.2.0 (120), Google Play", text(about, R.id.appInfoText));
        assertEquals("support@vendor.example", text(about, R.id.emailView));
        assertEquals("Privacy policy", text(about, R.id.privacyView));

        about.findViewById(R.id.rateButton).performClick();
        // getNextStartedActivity consumes the recorded intent. It is null if the click started
        // nothing, which would fail on the next line.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=com.lorvonix.flashlight", next.getDataString());
    }

    @Test
    public void instructionsShowTheirTextInTheScrollArea() {
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();

        assertEquals("Instructions", text(instructions, R.id.header_title));
        ScrollView scroll = instructions.findViewById(R.id.content_scroll);
        // Only the start of the text is compared. The first child of the scroll view must be the
        // TextView that holds the instructions.
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().startsWith("Tap the button"));
    }
}
