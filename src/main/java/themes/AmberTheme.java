package themes;

import b1.j_2;
import b1.k_2;
import d1.Composer;
import d1.ComposerKt;
import d1.ScopeUpdateScope;
import d1.h2_2;
import ff.Intrinsics;
import ff.Lambda;
import re.Unit;
import s0.m_2;
import app.theme2.ColoredTheme;

import v1.ColorKt;

public abstract class AmberTheme {
    /**
     * Created once per class. Three colors are set; mask 4088 marks the nine trailing zero slots
     * as defaulted.
     */
    private static final j_2 colorScheme = k_2.g(ColorKt.c(4294951175L), ColorKt.c(4294942720L), ColorKt.c(4287349578L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);

    /**
     * In changed, bits 1-3 describe darkTheme and bits 4-6 describe content. In defaults, bit 0
     * marks darkTheme omitted and bit 1 marks content omitted.
     */
    public static final void Theme(boolean darkTheme, ef.Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.e(content, "content");
        Composer restartComposer = composer.p(1052374153);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (((defaults & 1) == 0 && restartComposer.c(darkTheme)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted content gets 48, the static marker, so it never triggers recomposition by
        // itself.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(content) ? 32 : 16;
        }
        // Mask 91 keeps both parameter slots and bit 0. Only a result of 18, with both slots
        // unchanged, allows skipping the body.
        if ((dirty & 91) != 18 || !restartComposer.s()) {
            restartComposer.o();
            if ((changed & 1) == 0 || restartComposer.D()) {
                if ((defaults & 1) != 0) {
                    darkTheme = m_2.a(restartComposer, 0);
                    dirty &= -15;
                }
            } else {
                restartComposer.w();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            restartComposer.N();
            if (ComposerKt.G()) {
                ComposerKt.S(1052374153, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.AmberTheme (AmberTheme.kt:18)");
            }
            // Content flags shift up six bits, so 16 becomes 1024 inside 7168. The value 48 flags
            // colorScheme as static.
            ColoredTheme.Theme(darkTheme, colorScheme, false, content, restartComposer, (dirty & 14) | 48 | ((dirty << 6) & 7168), 4);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            restartComposer.w();
        }
        // Re-invokes this theme when the scope is recomposed
        ScopeUpdateScope scope = restartComposer.v();
        if (scope != null) {
            final boolean finalDarkTheme = darkTheme;
            final class RecomposeBlock extends Lambda implements ef.Function2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // OR-ing 1 into changed marks the rerun as a restart of this scope.
                    AmberTheme.Theme(finalDarkTheme, content, composer2, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecomposeBlock());
        }
    }
}
