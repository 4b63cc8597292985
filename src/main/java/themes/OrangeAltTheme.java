/*
 * Passes caller content through ColoredTheme under one fixed color scheme, which is built once in
 * a static field. Theme works out darkTheme, using the system dark setting when bit 0 of defaults
 * is set. It notes in a dirty mask whether darkTheme and content changed, and either skips its
 * group or calls ColoredTheme with the flag, colorScheme and content. When the restart group ends,
 * it registers a RecomposeBlock that calls Theme again with the same values on recomposition.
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

public abstract class OrangeAltTheme {
    /**
     * PaletteColorsKt.lightColors turns three colors into a single Colors instance, and every call
     * to Theme shares it.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4294940672L), ColorKt.Color(4294278144L), ColorKt.Color(4280391411L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1359321863);
        int dirty;
        // If the caller set none of bits 1-3 for darkTheme, they become 4 when the composer sees a
        // changed value, and 2 when the value is the same or defaulted.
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
        // Only 18 (2 for darkTheme, 16 for content) after masking allows a skip; a new content
        // instance gives 34, which masks to 2, so the body runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // The system dark setting is used for a defaulted darkTheme only on a first call or
            // with invalid defaults; otherwise the stored defaults are skipped, and -15, the
            // complement of 14, clears that parameter's bits.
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
                ComposerKt.traceEventStart(-1359321863, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.OrangeAltTheme (OrangeAltTheme.kt:18)");
            }
            // darkTheme's bits pass unchanged, 48 marks the static colorScheme, and content's bits
            // shift left by six; for example, dirty 36 becomes 2100.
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
            // Keeps the resolved darkTheme for the restart lambda, so a value taken from the
            // system is reused rather than read again.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // With bit 0 set in changed, the rerun reuses its stored defaults instead of
                    // querying the system once more.
                    OrangeAltTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
