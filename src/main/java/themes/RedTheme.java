/*
 * Wraps content in ColoredTheme with a constant palette, using a hand-expanded Compose restart
 * group. changed and theme feed a dirty mask that decides whether to skip, whether useDarkTheme
 * comes from the system, and what flags ColoredTheme receives. When the group ends, the method
 * registers a lambda with the recompose scope that calls it again with bit 0 forced.
 */
package themes;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;

import app.theme2.ColoredThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class RedTheme {

    /**
     * Built once in the static block; every call passes this same instance.
     */
    private static final Colors colors;

    /**
     * In theme, bit 1 defaults useDarkTheme to the system value and bit 2 marks content as
     * defaulted. In changed, bit 0 forces a rerun.
     */
    public static final void themedContent(boolean useDarkTheme, final Function2 content, Composer composer, final int changed, final int theme) {
        Composer restartComposer = composer.startRestartGroup(-1624284059);
        int dirty = changed;
        if ((changed & 0xE) == 0) {
            dirty |= ((theme & 1) != 0 || !restartComposer.changed(useDarkTheme)) ? 2 : 4;
        }
        // When set, this marks content's slot with 48 instead of comparing instances.
        int contentDefault = theme & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // The group skips only if dirty & 91 == 18, meaning both slots are unchanged and bit 0 is
        // clear, and the composer is skipping.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((theme & 1) != 0) {
                    // For example, dirty 18 becomes 16 once its defaulted dark bits are cleared.
                    dirty &= ~14;
                }
            } else if ((theme & 1) != 0) {
                // No explicit value given: follow the system dark mode setting
                useDarkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                // -15 equals ~14; the slot is cleared because the value now comes from the system
                // setting.
                dirty &= -15;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624284059, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.RedTheme (RedTheme.kt:18)");
            }
            // The content flags move by 6 into bits 10-12 (mask 7168), for example 32 << 6 = 2048;
            // 48 fills the colors slot.
            ColoredThemeKt.ColoredTheme(useDarkTheme, colors, false, content, restartComposer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the group on both the skipped path and the executed path.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final boolean finalUseDarkTheme = useDarkTheme;
            // Lets the runtime recompose this theme with the same arguments
            scope.updateScope(new Function2() {
                public final void invoke(Composer recomposeComposer, int changedFlags) {
                    RedTheme.themedContent(finalUseDarkTheme, content, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), theme);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // The bridge for the untyped Function2 calls the typed invoke and returns
                    // Unit.INSTANCE.
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    static {
        // Three colors feed the palette once, at class initialization.
        long primary = ColorKt.Color(4294198070L);
        long primaryVariant = ColorKt.Color(4292030255L);
        long secondary = ColorKt.Color(4286336511L);
        // Only the first three colors are given; mask 4088 leaves the rest at their defaults
        colors = PaletteColorsKt.lightColors(primary, primaryVariant, secondary);
    }
}
