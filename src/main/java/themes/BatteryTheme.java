/*
 * Provides a composable theme that hands caller content to ColoredTheme with one fixed color
 * scheme stored in a static field. Theme fixes darkTheme first, using the system dark setting if
 * bit 0 of defaults is set. It then records whether darkTheme and content changed in a dirty mask,
 * and from that either skips its group or calls ColoredTheme with the flag, colorScheme and
 * content. After the group ends, it registers a RecomposeBlock so that a recomposition calls Theme
 * again with the same values.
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

public abstract class BatteryTheme {
    /**
     * Three colors are built into a Colors object by PaletteColorsKt.lightColors; it is created
     * once and used by every call.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4283391356L), ColorKt.Color(4281746272L), ColorKt.Color(4294924066L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1636868445);
        int dirty;
        // darkTheme's change state sits in bits 1-3; if the caller gave none, it is 4 when the
        // composer saw a different value and 2 when the value is the same or defaulted.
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
        // Only the pattern 18 (darkTheme unchanged 2, content unchanged 16) can skip; a new
        // content instance gives 2|32 = 34, and 34 & 91 = 2, so the body runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // On a first call or with invalid defaults, the system supplies a defaulted darkTheme;
            // otherwise the stored defaults group is skipped, and -15, the complement of 14,
            // removes the defaulted parameter's bits.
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
                ComposerKt.traceEventStart(1636868445, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.BatteryTheme (BatteryTheme.kt:18)");
            }
            // The passed flags are darkTheme's bits, 48 for the static colorScheme, and content's
            // bits moved six places up; for example, dirty 36 maps to 4|48|2048 = 2100.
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
            // system stays fixed across restarts.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Passing changed with bit 0 set makes the restarted call skip its defaults
                    // instead of reading the system setting again.
                    BatteryTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
