/*
 * Provides a composable theme that gives caller content a fixed color scheme, built once in a
 * static field, by calling ColoredTheme. Theme settles darkTheme, taking the system dark setting
 * when bit 0 of defaults is set. It builds a dirty mask recording whether darkTheme and content
 * changed, and then either skips its group or calls ColoredTheme with the flag, colorScheme and
 * content. Closing the restart group registers a RecomposeBlock, which calls Theme again with the
 * same values on recomposition.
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

public abstract class MoroAltTheme {
    /**
     * The three colors go through PaletteColorsKt.lightColors once, at class load, and every call
     * reuses the resulting scheme.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4285886555L), ColorKt.Color(4281613888L), ColorKt.Color(4289106294L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-136738985);
        int dirty;
        // Empty bits 1-3 in changed mean the caller left darkTheme's state open; it becomes 4 if
        // the composer detects a new value, and otherwise 2, which also covers a defaulted value.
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
        // Both parameters must be unchanged (2|16 = 18) for skipping; a different darkTheme gives
        // 20, and 20 & 91 = 16, so composition continues into the body.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // A first call, or one with invalid defaults, asks the system for a defaulted
            // darkTheme; otherwise it skips to the end of the stored defaults, and -15, the
            // complement of 14, clears the defaulted bits either way.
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
                ComposerKt.traceEventStart(-136738985, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.MoroAltTheme (MoroAltTheme.kt:18)");
            }
            // The value 48 marks colorScheme as unchanging, darkTheme keeps its bits, and
            // content's bits shift left by six; for example, 36 becomes 4|48|2048 = 2100.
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
            // The lambda captures this final copy, so a restart repeats the darkTheme that was
            // actually applied.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // OR-ing in 1 tells the rerun that defaults were already resolved, so it does
                    // not read the system setting again.
                    MoroAltTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
