/*
 * Checks that a preference changed on FlashlightLiteSettingsActivity is stored in the default
 * SharedPreferences and obeyed by another screen. It also checks that a German locale stored
 * beforehand is used by the settings, the Translations screen and the main screen. Preferences are
 * reached through the PreferenceFragmentCompat tagged settings_fragment, and each test stops Koin
 * afterwards so the next can start it again.
 */
package com.lorvonix.flashlight.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.lorvonix.flashlight.ui.FlashlightActivity;
import com.lorvonix.flashlight.ui.TranslationsActivity;

import app.resources.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under the app's own Application, which starts Koin with the app's modules.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashlightLiteSettingsActivityTest {

    @After
    public void stopDi() {
        // From Java, the Kotlin object GlobalContext is reached through INSTANCE.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aChangedPreferenceIsStoredAndReachesTheScreens() {
        FlashlightLiteSettingsActivity settings =
                Robolectric.buildActivity(FlashlightLiteSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentByTag("settings_fragment");
        assertNotNull(fragment.findPreference("pref_locale"));

        // What the list dialog does when the user picks "Landscape".
        ListPreference orientation = fragment.findPreference("layout_orientation");
        // setValue runs only if the change listener returns true, so a listener that refused
        // landscape would fail the assertions below.
        if (orientation.callChangeListener("landscape")) {
            orientation.setValue("landscape");
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        assertEquals("landscape", preferences.getString("layout_orientation", null));
        // After setValue, the summary shows Selected: followed by the entry's label.
        assertEquals("Selected: Landscape", orientation.getSummary().toString());

        // A screen that obeys the orientation setting reads it back.
        TranslationsActivity translations = Robolectric.buildActivity(TranslationsActivity.class).setup().get();
        // TranslationsActivity is built after the value is stored, so it reads landscape when it
        // is created.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, translations.getRequestedOrientation());
    }

    @Test
    public void withDeutschChosenSettingsTranslationsAndTheMainScreenAreGerman() {
        // commit writes synchronously before any activity is built, so every screen created below
        // starts with de.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("pref_locale", "de").commit();
        FlashlightLiteSettingsActivity settings =
                Robolectric.buildActivity(FlashlightLiteSettingsActivity.class).setup().get();
        Preference consent = ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentByTag("settings_fragment")).findPreference("settings_pref_ads_change_consent");
        // The parent category's title is checked as well, so both levels of the preference screen
        // must be translated.
        assertEquals("Einwilligungen", consent.getParent().getTitle().toString());
        assertEquals("Werbe-Einwilligung ändern", consent.getTitle().toString());

        TranslationsActivity translations = Robolectric.buildActivity(TranslationsActivity.class).setup().get();
        assertEquals("Übersetzungen", ((TextView) translations.findViewById(ViewIds.header_title)).getText().toString());
        String text = ((TextView) translations.findViewById(ViewIds.translationsText)).getText().toString();
        // Only the start of the German text is compared, and the full text is given as the failure
        // message.
        assertTrue(text, text.startsWith("Taschenlampe wurde übersetzt von: Deutsch, English"));

        FlashlightActivity main = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        // The main screen reads the same locale preference, so its flash button label must be
        // German too.
        assertEquals("Zum Leuchten halten", ((TextView) main.findViewById(ViewIds.flashButton)).getText().toString());
    }
}
