/*
 * Composable that applies a Material theme built from the given colors, switched to a dark palette
 * when darkMode is set. It can also tint the system bars with the primary variant colour before
 * drawing content. The bit arithmetic follows the Compose restartable-function protocol: $changed
 * carries the caller's per-argument change state, i marks arguments that should take defaults, and
 * the body is skipped when nothing changed. On exit it registers a lambda that recomposes by
 * calling itself again with the same arguments.
 */
package app.theme2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ColoredThemeKt {

    public static final void ColoredTheme(boolean darkMode, final Colors colors, boolean useColoredSystemBars, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int i) {
        int i2;
        int i3;
        int i4;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer3 = $composer.startRestartGroup(-1719633141);
        // Each argument owns a 3-bit slot: darkMode masks 14, colors 112, useColoredSystemBars 896
        // and content 7168. When the caller left a slot empty, the composer is asked and the slot
        // gets the changed or unchanged code.
        if (($changed & 14) == 0) {
            if ((i & 1) == 0 && $composer3.changed(darkMode)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i3 = $changed | i2;
        } else {
            i3 = $changed;
        }
        // A set bit in i fills that argument's slot with 3 (48, 384 or 3072) without consulting
        // the composer.
        if ((i & 2) != 0) {
            i3 |= 48;
        } else if (($changed & 112) == 0) {
            i3 |= $composer3.changed(colors) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            i3 |= 384;
            i4 = i;
        } else {
            i4 = i;
            if (($changed & 896) == 0) {
                i3 |= $composer3.changed(useColoredSystemBars) ? 256 : 128;
            }
        }
        if ((i & 8) != 0) {
            i3 |= 3072;
        } else if (($changed & 7168) == 0) {
            i3 |= $composer3.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 5851 keeps two bits of each slot plus bit 0, and 1170 is the unchanged code in
        // all four slots. Work is skipped only when that holds and the composer is skipping.
        if (((i3 & 5851) != 1170) || !$composer3.getSkipping()) {
            $composer3.startDefaults();
            // Defaults are computed on a fresh call or when the composer invalidates them.
            // Otherwise skipToGroupEnd reuses the stored values.
            if ((($changed & 1) == 0) || $composer3.getDefaultsInvalid()) {
                if ((i4 & 1) != 0) {
                    // The darkMode default follows the system theme, and ANDing with -15 clears
                    // its slot so it no longer claims to be unchanged.
                    darkMode = DarkThemeKt.isSystemInDarkTheme($composer3, 0);
                    i3 &= -15;
                }
                if ((i4 & 4) != 0) {
                    useColoredSystemBars = true;
                }
            } else {
                $composer3.skipToGroupEnd();
                if ((i4 & 1) != 0) {
                    i3 &= -15;
                }
            }
            $composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1719633141, i3, -1, "com.example.tool.ui.materialdesign2.theme.color.ColoredTheme (ColoredTheme.kt:14)");
            }
            $composer3.startReplaceableGroup(1642104835);
            // When tinting is off, no controller is remembered and the bars keep their current
            // colours.
            if (useColoredSystemBars) {
                SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, $composer3, 0, 1);
                ThemeCallsKt.setSystemBarsColor(systemUiController, ThemeCallsKt.primaryVariant(colors));
            }
            $composer3.endReplaceableGroup();
            $composer2 = $composer3;
            // Only the content slot (i3 & 7168) is forwarded. The trailing 6 asks MaterialTheme to
            // use its defaults for the two null arguments.
            MaterialThemeKt.MaterialTheme(ThemeColorsKt.selectColors(colors, darkMode), null, null, content, $composer3, i3 & 7168, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captured after defaults are resolved, so a restart replays the resolved values
            // instead of the caller's raw ones.
            final boolean z2 = darkMode;
            final boolean z3 = useColoredSystemBars;
            final class ColoredThemeLambda extends Lambda implements Function2 {
                ColoredThemeLambda() {
                    super(2);
                }

                public void invoke(Composer composer, int flags) {
                    // Setting bit 0 tells the restarted call that its defaults are already
                    // resolved, so z2 and z3 are reused unless the composer invalidated them.
                    ColoredThemeKt.ColoredTheme(z2, colors, z3, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ColoredThemeLambda());
        }
    }

}
