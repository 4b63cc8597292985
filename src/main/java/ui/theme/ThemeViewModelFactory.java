/*
 * Supplies a view model built from the SharedPreferences given at construction.
 */
package ui.theme;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public ThemeViewModelFactory(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        this.preferences = sharedPreferences;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The requested modelClass is ignored; every call returns a new SwitchState over the same
        // preferences.
        return new SwitchState(preferences, null, null, null, 14, null);
    }

    /**
     * Stored once and shared by every model this factory creates.
     */
    private final SharedPreferences preferences;

}
