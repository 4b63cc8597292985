/*
 * Passes caller content through ColoredTheme under a single color scheme that is built once in a
 * static field. Theme takes darkTheme from the caller, or from the system dark setting when bit 0
 * of defaults is set. It gathers change bits for darkTheme and content into a dirty mask, then
 * either skips the whole group or calls ColoredTheme with the flag, colorScheme and content. When
 * the restart group closes, a RecomposeBlock is registered so that recomposition runs Theme again
 * with those arguments.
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

public abstract class BatteryLightTheme {
    /**
     * Three colors are combined by PaletteColorsKt.lightColors into one Colors object, which every
     * call to Theme uses.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4284384440L), ColorKt.Color(4281819539L), ColorKt.Color(4294924066L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1698879363);
        int dirty;
        // When bits 1-3 of changed are empty, darkTheme is marked as changed (4) only if the
        // composer reports a new value; it is marked unchanged (2) if the value is the same or
        // darkTheme is defaulted.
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
        // The test expects bits 1 and 4 set and bits 0, 3 and 6 clear; dirty 18 (2|16) can skip,
        // while a changed darkTheme gives 20, and 20 & 91 = 16, forcing the body to run.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // A defaulted darkTheme is read from the system on a first call or when defaults are
            // invalid; otherwise the stored defaults are skipped, and in both cases -15, the
            // complement of 14, clears that parameter's dirty bits.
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
                ComposerKt.traceEventStart(-1698879363, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.BatteryLightTheme (BatteryLightTheme.kt:18)");
            }
            // The value 48 tags colorScheme as static, darkTheme keeps bits 1-3, and content's
            // bits shift by six into bits 10-12; for example, dirty 36 gives 2100.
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
            // A final copy of the resolved flag, needed by the local class and reused on restart.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Bit 0 in changed tells the restarted call to keep its stored defaults, so
                    // the system setting is not read again.
                    BatteryLightTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
