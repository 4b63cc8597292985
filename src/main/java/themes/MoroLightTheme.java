/*
 * Wraps caller content in ColoredTheme using one fixed color scheme made once in a static field.
 * Theme determines darkTheme, using the system dark setting when bit 0 of defaults is set. It
 * collects change bits for darkTheme and content into a dirty mask, then either skips its group or
 * calls ColoredTheme with the flag, colorScheme and content. After the restart group ends, it
 * registers a RecomposeBlock that calls Theme again with the same arguments when the scope
 * recomposes.
 */
package themes;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import app.theme2.ColoredThemeKt;

import androidx.compose.ui.graphics.ColorKt;

public abstract class MoroLightTheme {
    /**
     * A single Colors instance made from three colors by PaletteColorsKt.lightColors and shared by
     * all calls to Theme.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4286682236L), ColorKt.Color(4286078292L), ColorKt.Color(4291937717L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-105210703);
        int dirty;
        // Bits 1-3 carry darkTheme's change state; if they are unset, they are computed here as 4
        // for a value the composer sees as new, and as 2 for an unchanged or defaulted value.
        if ((changed & 14) == 0) {
            dirty = changed | (((defaults & 1) == 0 && restartComposer.changed(darkTheme)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Masking with 91 keeps only the bits that decide skipping; 18 means both inputs are
        // unchanged, while a new content value gives 34, which masks to 2 and forces the body to
        // run.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // On the first run, or when defaults are invalid, a defaulted darkTheme comes from the
            // system; on later runs the stored defaults are skipped, and -15 (the complement of
            // 14) clears that parameter's bits.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                    dirty &= -15;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-105210703, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.MoroLightTheme (MoroLightTheme.kt:18)");
            }
            // The flags are darkTheme's bits, 48 for the static colorScheme, and content's bits
            // shifted six places up; dirty 36 turns into 2100.
            ColoredThemeKt.ColoredTheme(darkTheme, colorScheme, false, content, restartComposer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-invokes this theme when the scope is recomposed
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Holds the darkTheme that was applied, so a restart repeats it rather than taking a
            // new default.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Bit 0 makes the restarted Theme keep its stored defaults instead of reading
                    // the system setting again.
                    MoroLightTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
