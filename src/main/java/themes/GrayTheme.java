/*
 * Places the caller's content inside ColoredTheme with a palette fixed once per class, and
 * resolves darkTheme from the system when the caller omits it. Themed tracks argument changes in a
 * dirty mask, skipping the body when both arguments are unchanged. It ends by giving the runtime a
 * restart lambda that calls Themed again with the same inputs.
 */
package themes;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import app.theme2.ColoredThemeKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class GrayTheme {

    private static final Colors colorScheme = PaletteColorsKt.lightColors(
            ColorKt.Color(0xFF424242L),
            ColorKt.Color(0xFF212121L),
            ColorKt.Color(0xFFFF5722L));

    /**
     * changed holds the caller's bits: bit 0 forces a run, bits 1–3 describe darkTheme and bits
     * 4–6 describe content. defaultFlags bit 0 marks darkTheme as omitted, and bit 1 marks content
     * as omitted.
     */
    public static final void Themed(final boolean darkTheme, final Function2 content, Composer composer, final int changed, final int defaultFlags) {
        int i;
        boolean themed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1910898109);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // A defaulted darkTheme is overwritten below, so it is marked unchanged (2) without
            // comparing. Otherwise the slot becomes 4 or 2 depending on changed().
            if ((defaultFlags & 1) != 0 || !restartComposer.changed(darkTheme)) {
                themed = darkTheme;
                i = 2;
            } else {
                i = 4;
                themed = darkTheme;
            }
            dirty |= i;
        } else {
            themed = darkTheme;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Masking with 91 keeps bits 0, 1, 3, 4 and 6, and only 18 lets the group skip. For
        // example, dirty 20, where darkTheme is new, masks to 16 and runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaultFlags & 1) != 0) {
                    // On first entry or invalid defaults, the system value replaces the argument,
                    // and -15 clears bits 1–3.
                    themed = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                    dirty &= -15;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1910898109, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.GrayTheme (GrayTheme.kt:18)");
            }
            // darkTheme's bits 1–3 are kept, 48 fills the colorScheme slot, and content's bits 4–6
            // move up six places to 10–12. For example, dirty 20 becomes 4 + 48 + 1024.
            ColoredThemeKt.ColoredTheme(themed, colorScheme, false, content, restartComposer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            boolean themed2 = themed;
            final class ThemedContent extends Lambda implements Function2 {
                ThemedContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int force) {
                    // Bit 0 is forced on, so the default check runs again only if getDefaultsInvalid() returns
                    // true.
                    GrayTheme.Themed(themed2, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only a non-null scope gets this lambda, which redoes just this group.
            scope.updateScope(new ThemedContent());
        }
    }
}
