/*
 * Picks the palette for the theme. Light mode returns the given colors unchanged, while dark mode
 * rebuilds a palette from four of them.
 */
package app.theme2;

import androidx.compose.material.Colors;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeColorsKt {

    private static Colors copyColors(Colors $this$copy) {
        // Only primary, primaryVariant, secondary and onPrimary are passed on to
        // ThemeCallsKt.darkColors.
        return ThemeCallsKt.darkColors(ThemeCallsKt.primary($this$copy), ThemeCallsKt.primaryVariant($this$copy), ThemeCallsKt.secondary($this$copy), ThemeCallsKt.onPrimary($this$copy));
    }


    public static final Colors selectColors(Colors $this$selectColors, boolean darkMode) {
        Intrinsics.checkNotNullParameter($this$selectColors, "<this>");
        return darkMode ? copyColors($this$selectColors) : $this$selectColors;
    }

}
