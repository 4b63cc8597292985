package ui.theme;

import android.content.SharedPreferences;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the theme view model from shared preferences.
 */
public final class ThemeViewModelFactory extends c1_2.c_2 {

    public ThemeViewModelFactory(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        this.preferences = sharedPreferences;
    }

    @Override
    public a1_2 a(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        return new SwitchState(preferences, null, null, null, 14, null);
    }

    private final SharedPreferences preferences;

}
