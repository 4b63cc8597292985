/*
 * Holds the given SharedPreferences in a final field, set once by the constructor.
 */
package util;

import android.content.SharedPreferences;

/**
 * Wraps the app's default preferences for injection.
 */
public final class SharedPrefsWrapper {
    private final SharedPreferences preferences;

    public SharedPrefsWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
