/*
 * Provides a composable theme that passes caller content to ColoredTheme using one fixed color
 * scheme created once in a static field. Theme settles darkTheme, using the system dark setting
 * when bit 0 of defaults is set, and builds a dirty mask noting whether darkTheme and content
 * changed. From that mask it either skips the group or calls ColoredTheme with the flag,
 * colorScheme and content. Once the restart group ends, it registers a RecomposeBlock that calls
 * Theme again with the same arguments when the scope recomposes.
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

public abstract class AppleTheme {
    /**
     * This scheme is made from three colors by PaletteColorsKt.lightColors and is shared by all
     * calls to Theme.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4293237583L), ColorKt.Color(4292367190L), ColorKt.Color(4286942518L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(2095828663);
        int dirty;
        // If the caller supplied no bits 1-3 for darkTheme, they become 4 when the composer
        // reports a new value and 2 when it does not; a defaulted darkTheme also gets 2.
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
        // Skipping needs both parameters marked unchanged; dirty 2|16 = 18 meets the test, but a
        // new darkTheme gives 4|16 = 20, and 20 & 91 = 16, which differs from 18, so the body
        // runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // A first call, or one with invalid defaults, reads the system dark setting for a
            // defaulted darkTheme; later calls skip the stored defaults group, and -15, which is
            // the complement of 14, clears the defaulted bits.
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
                ComposerKt.traceEventStart(2095828663, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.AppleTheme (AppleTheme.kt:18)");
            }
            // The flags keep darkTheme's bits, add 48 for the static colorScheme, and shift
            // content's bits left by six; for example, dirty 36 becomes 4|48|2048 = 2100.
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
            // Holds the resolved darkTheme so that the restarted call reuses it, even when the
            // value came from the system.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // OR-ing 1 into changed makes the next run skip its stored defaults rather
                    // than query the system again.
                    AppleTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
