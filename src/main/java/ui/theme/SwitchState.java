/*
 * The constructor reads the theme once to seed a state flow, then registers a preferences listener
 * that recomputes the theme whenever either of its two keys changes. onCleared unregisters that
 * listener. readTheme is the one place where both stored values are turned into an AppTheme,
 * through the ThemeFactory.
 */
package ui.theme;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The theme view model: holds the theme picked in the preferences (its name under pref_theme, its
 * light or dark value under pref_theme_ld) as a flow, and follows changes to either.
 */
public final class SwitchState extends ViewModel {

    /**
     * Theme name used until one is picked.
     */
    private static final String DEFAULT_THEME = "blue";

    public SwitchState(SharedPreferences preferences, ThemeFactory themeFactory, String themeKey, String lightDarkKey) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(themeFactory, "themeFactory");
        Intrinsics.checkNotNullParameter(themeKey, "themeKey");
        Intrinsics.checkNotNullParameter(lightDarkKey, "lightDarkKey");

        this.preferences = preferences;
        this.themeFactory = themeFactory;
        this.themeKey = themeKey;
        this.lightDarkKey = lightDarkKey;
        this.theme = StateFlowKt.MutableStateFlow(readTheme());
        // The preferences hold their listeners weakly; this field keeps it alive.
        this.listener = (changedPreferences, key) -> {
            // Changes to other keys, and a null key, are ignored. Because the stored key is the
            // receiver of equals, a null key never throws.
            if (themeKey.equals(key) || lightDarkKey.equals(key)) {
                // StateFlow skips a value equal to the current one, so a write that yields an
                // equal AppTheme emits nothing.
                theme.setValue(readTheme());
            }
        };
        // Registered last, once every field the listener reads has been set.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Bits 1, 2 and 3 of defaults mark the factory and the two keys as left out.
     */
    public SwitchState(SharedPreferences preferences, ThemeFactory themeFactory, String themeKey, String lightDarkKey, int defaults, DefaultConstructorMarker $constructor_marker) {
        // For example, defaults 12 sets bits 4 and 8, so both keys fall back to pref_theme and
        // pref_theme_ld while the given factory is still used.
        this(preferences,
                (defaults & 2) != 0 ? ThemeFactory.INSTANCE : themeFactory,
                (defaults & 4) != 0 ? "pref_theme" : themeKey,
                (defaults & 8) != 0 ? "pref_theme_ld" : lightDarkKey);
    }

    public final StateFlow<AppTheme> getTheme() {
        return theme;
    }

    private AppTheme readTheme() {
        // Missing keys fall back to DEFAULT_THEME for the name and 0 for the light or dark value.
        return themeFactory.themeFor(preferences.getString(themeKey, DEFAULT_THEME), preferences.getInt(lightDarkKey, 0));
    }

    @Override
    protected void onCleared() {
        // Stops theme updates once the model is cleared.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private final SharedPreferences preferences;
    private final ThemeFactory themeFactory;
    private final String themeKey;
    private final String lightDarkKey;
    private final MutableStateFlow<AppTheme> theme;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
}
