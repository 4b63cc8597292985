/*
 * Robolectric tests of LocalizedActivity through NameActivity, a screen that shows
 * StringIds.appName in a TextView. The first test stores "de" under pref_locale, sends the
 * locale-changed local broadcast and idles the main looper. It expects the controller to hold a
 * new activity showing the German name, and LocaleManager to name the language "Deutsch". The
 * second test runs with de-DE device qualifiers and stores no pref_locale. It expects the German
 * name and the language "de".
 */
package localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import app.resources.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleSwitchTest {

    /** A screen that shows the app's name, the way every LocalizedActivity inflates its strings. */
    public static class NameActivity extends LocalizedActivity {
        TextView name;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the theme is in place when the superclass sets the
            // activity up.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            name = new TextView(this);
            // The resource id is resolved through the activity's resources, so the text follows
            // the locale the activity was created with.
            name.setText(StringIds.appName);
            setContentView(name);
        }
    }

    @Test
    public void choosingGermanRecreatesTheOpenScreenInGerman() {
        ActivityController<NameActivity> controller = Robolectric.buildActivity(NameActivity.class).setup();
        NameActivity before = controller.get();
        assertEquals("Flashlight", before.name.getText().toString());

        // What the language setting does: store pref_locale, then send the locale-changed broadcast.
        PreferenceManager.getDefaultSharedPreferences(before).edit().putString("pref_locale", "de").commit();
        LocalBroadcastManager.getInstance(before).sendBroadcast(
                new Intent("com.lorvonix.tools.localization.intent.action.LOCALE_CHANGED").putExtra("pref_locale", "de"));
        // LocalBroadcastManager delivers through a main-looper handler, so nothing is received
        // until this idle runs it.
        ShadowLooper.idleMainLooper();

        NameActivity after = controller.get();
        assertNotSame(before, after);
        assertEquals("Taschenlampe", after.name.getText().toString());
        assertEquals("Deutsch", LocaleManager.getLanguageName());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void autoFollowsTheDeviceLanguage() {
        NameActivity activity = Robolectric.buildActivity(NameActivity.class).setup().get();

        assertEquals("Taschenlampe", activity.name.getText().toString());
        assertEquals("de", LocaleManager.getLocale().getLanguage());
    }
}
