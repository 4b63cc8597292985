/*
 * Wraps content in ColoredTheme with a palette built once from three fixed colours, and uses the
 * system dark-mode setting for darkTheme unless the caller passes one. Control runs from the skip
 * test over the changed and defaults masks, through default resolution, to the ColoredTheme call.
 * A restart lambda then re-invokes the method with the same content and the resolved darkTheme.
 */
package themes;

import app.theme2.ColoredThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.ColorKt;

public abstract class BlueGrayThemeKt {
    // the three given colours; the other nine keep their defaults (mask 4088)
    private static final Colors colors = PaletteColorsKt.lightColors(
            ColorKt.Color(0xFF607D8BL),
            ColorKt.Color(0xFF455A64L),
            ColorKt.Color(0xFFFF5722L));

    public static final void blueGrayTheme(boolean darkTheme,
                                           final Function2<? super Composer, ? super Integer, Unit> content,
                                           Composer composer, final int changed, final int defaults) {
        int flags = changed;
        Composer startRestartGroup = composer.startRestartGroup(1311403261);

        // Each argument has a three-bit slot in changed, with darkTheme at bits 1-3. A zero slot
        // asks this method to compare. A darkTheme left to its default counts as same (2) without
        // any comparison.
        if ((changed & 14) == 0) {
            flags |= ((defaults & 1) == 0 && startRestartGroup.changed(darkTheme)) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= startRestartGroup.changedInstance(content) ? 32 : 16;
        }
        // nothing changed since the last composition: skip the body
        if ((flags & 91) == 18 && startRestartGroup.getSkipping()) {
            // The skip needs bit 0 clear and both slots reporting same. Flags 2|16 = 18 passes,
            // while a new content instance gives 2|32 = 34, and 34 & 91 = 2, so the body runs.
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                // darkTheme not passed: take it from the system setting
                if ((defaults & 1) != 0) {
                    darkTheme = DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0);
                    // -15 is ~14. Clearing darkTheme's slot leaves 0 there, so the slot passed on
                    // to ColoredTheme below is 0, since the value now comes from the system rather
                    // than from the caller.
                    flags &= -15;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    flags &= -15;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1311403261, flags, -1, "com.example.tool.ui.materialdesign2.theme.color.themes.BlueGrayTheme (BlueGrayTheme.kt:18)");
            }
            ColoredThemeKt.ColoredTheme(darkTheme, colors, false, content, startRestartGroup, (flags & 14) | 48 | ((flags << 6) & 7168), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The restart reuses this resolved value and the original defaults mask. Its changed | 1
        // sets bit 0, which keeps the skip test from passing.
        final boolean capturedDarkTheme = darkTheme;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // re-runs this theme when its scope is recomposed
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer o1, Integer o2) {
                    invoke(o1, o2.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int com) {
                    BlueGrayThemeKt.blueGrayTheme(capturedDarkTheme, content,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
