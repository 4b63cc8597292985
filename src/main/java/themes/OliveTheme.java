/*
 * Supplies a composable theme that passes caller content to ColoredTheme with a single color
 * scheme built once in a static field. Theme first resolves darkTheme, using the system dark
 * setting if bit 0 of defaults is set. It records changes to darkTheme and content in a dirty
 * mask, and from it either skips the group or calls ColoredTheme with the flag, colorScheme and
 * content. At the end of the restart group it registers a RecomposeBlock that calls Theme again
 * with the same values.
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

public abstract class OliveTheme {
    /**
     * Three colors are combined by PaletteColorsKt.lightColors into one scheme, created at class
     * load and used by every call.
     */
    private static final Colors colorScheme = PaletteColorsKt.lightColors(ColorKt.Color(4289698369L), ColorKt.Color(4284175185L), ColorKt.Color(4293733140L));

    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(716468345);
        int dirty;
        // darkTheme's change state is in bits 1-3 of changed; if the caller left them at zero,
        // they become 4 for a new value and 2 for an unchanged or defaulted value.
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
        // Skipping is possible only when the masked bits equal 18, meaning both inputs are
        // unchanged; dirty 20 masks to 16, so the body runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // A first call, or one with invalid defaults, reads a defaulted darkTheme from the
            // system; otherwise the stored defaults are skipped, and in both cases -15, the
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
                ComposerKt.traceEventStart(716468345, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.OliveTheme (OliveTheme.kt:18)");
            }
            // 48 marks colorScheme as static, darkTheme keeps bits 1-3, and content's bits move up
            // six places; for example, dirty 36 is passed on as 4|48|2048 = 2100.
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
            // Captures the darkTheme that was actually applied, so a restart uses it again
            // unchanged.
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // The added bit 0 tells the rerun to keep its stored defaults and not read the
                    // system setting again.
                    OliveTheme.Theme(finalDarkTheme, content, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
