/*
 * Checks the Like-it and Translations screens under a plain Application. Each must show its header
 * and body text, and a button on each starts the next screen: Like-it opens Translations, and
 * Translations opens the settings screen. The Robolectric shadow records the started intents
 * instead of launching anything.
 */
package com.lorvonix.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvonix.flashlight.R;
import com.lorvonix.flashlight.ui.settings.FlashlightLiteSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LikeItAndTranslationsTest {

    /**
     * Casts the view to TextView and copies its text. A missing id fails with
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void likeItShowsItsTextAndTranslateOpensTranslations() {
        LikeItBaseActivity likeIt = Robolectric.buildActivity(LikeItBaseActivity.class).setup().get();

        assertEquals("Like it?", text(likeIt, R.id.header_title));
        assertTrue(text(likeIt, R.id.likeItText).startsWith("If you like this app"));

        likeIt.findViewById(R.id.translateButton).performClick();
        // Only the target class of the intent is compared; extras and flags are not checked.
        Intent next = shadowOf(likeIt).getNextStartedActivity();
        assertEquals(TranslationsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void translationsListTheLanguagesAndOpenSettings() {
        TranslationsActivity translations = Robolectric.buildActivity(TranslationsActivity.class).setup().get();

        assertEquals("Translations", text(translations, R.id.header_title));
        String shown = text(translations, R.id.translationsText);
        // The shown text is passed as the failure message, so a wrong list of languages appears in
        // the test report.
        assertTrue(shown, shown.contains("Deutsch, English"));
        assertTrue(shown, shown.endsWith("Help to translate the app."));

        translations.findViewById(R.id.settingsButton).performClick();
        Intent next = shadowOf(translations).getNextStartedActivity();
        assertEquals(FlashlightLiteSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
