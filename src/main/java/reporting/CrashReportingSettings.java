/*
 * Reads and writes two booleans in the SharedPreferences it is given, one key each. Every setter
 * commits its own edit with apply, which returns at once and writes to disk in the background.
 */
package reporting;

import android.content.SharedPreferences;

/**
 * The stored consent answer: whether consent is given, and whether the app may still ask for it.
 */
public final class CrashReportingSettings {
    private static final String KEY_CONSENT_GIVEN = "crash_reporting_consent_given";
    private static final String KEY_ASK_ALLOWED = "crash_reporting_ask_allowed";

    private final SharedPreferences preferences;

    public CrashReportingSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isConsentGiven() {
        // Defaults to false, so no consent is assumed until an answer is stored.
        return preferences.getBoolean(KEY_CONSENT_GIVEN, false);
    }

    public void setConsentGiven(boolean given) {
        preferences.edit().putBoolean(KEY_CONSENT_GIVEN, given).apply();
    }

    public boolean isAskForConsentAllowed() {
        // Defaults to true, so asking stays allowed until a false is stored.
        return preferences.getBoolean(KEY_ASK_ALLOWED, true);
    }

    public void setAskForConsentAllowed(boolean allowed) {
        preferences.edit().putBoolean(KEY_ASK_ALLOWED, allowed).apply();
    }
}
