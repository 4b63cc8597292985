/*
 * Passes caller content to ColoredTheme with one color scheme, built once in a static field. Theme
 * resolves darkTheme, falling back to the system dark setting when bit 0 of defaults is set. It
 * tracks whether darkTheme and content changed in a dirty mask, and then either skips the group or
 * calls ColoredTheme with the flag, colorScheme and content. Once the restart group closes, it
 * registers a RecomposeBlock so that recomposition can call Theme again with identical inputs.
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

public abstract class MoroTheme {
    /**
     * PaletteColorsKt.lightColors turns three colors into this scheme, which is created once and
     * used by every Theme call.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4283397705L), ColorKt.Color(4284831035L), ColorKt.Color(4291411077L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1240291011);
        int dirty;
        // When the caller provides no darkTheme bits in 1-3, they are set to 4 if the composer
        // reports a new value, and to 2 if the value is unchanged or defaulted.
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
        // The skip test needs exactly 18 after masking; for example, dirty 20 (darkTheme changed)
        // masks to 16, so the body is composed again.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // A defaulted darkTheme comes from the system on a first call or when defaults are
            // invalid; otherwise the stored defaults are skipped, and -15, the complement of 14,
            // clears its bits in both cases.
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
                ComposerKt.traceEventStart(-1240291011, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.MoroTheme (MoroTheme.kt:18)");
            }
            // darkTheme's bits pass through, 48 is added for the static colorScheme, and content's
            // bits shift six places into bits 10-12; for example, 36 gives 2100.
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
            // A final copy of the resolved flag, so the restart lambda passes the value that was
            // really used.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Setting bit 0 makes the restarted call keep its stored defaults rather than
                    // ask the system again.
                    MoroTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
