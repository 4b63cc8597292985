package app.theme2;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that pick the Material color set for light or dark mode.
 */
public abstract class ThemeColorsKt {

    /**
     * Keeps primary, primary variant, secondary and onPrimary; the mask 3960 leaves the other
     * slots at darkColors defaults.
     */
    private static Colors copyColors(Colors $this$copy) {
        return ColorsKt.darkColors$default($this$copy.getPrimary(), $this$copy.getPrimaryVariant(), $this$copy.getSecondary(), 0L, 0L, 0L, 0L, $this$copy.getOnPrimary(), 0L, 0L, 0L, 0L, 3960, null);
    }


    /**
     * Light mode returns the input unchanged; dark mode builds a new dark palette.
     */
    public static final Colors selectColors(Colors $this$selectColors, boolean darkMode) {
        Intrinsics.checkNotNullParameter($this$selectColors, "<this>");
        return darkMode ? copyColors($this$selectColors) : $this$selectColors;
    }

}
