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

public abstract class MoroLightTheme {
    /**
     * Evaluated once per class. Only three colors are given, and 4088 marks the remaining nine
     * zero arguments as defaulted.
     */
    private static final j_2 colorScheme = k_2.g(ColorKt.c(4286682236L), ColorKt.c(4286078292L), ColorKt.c(4291937717L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);

    /**
     * Bits 1-3 of changed refer to darkTheme and bits 4-6 to content. Defaults bit 0 means
     * darkTheme was left out, bit 1 that content was.
     */
    public static final void Theme(boolean darkTheme, ef.Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.e(content, "content");
        Composer restartComposer = composer.p(-105210703);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (((defaults & 1) == 0 && restartComposer.c(darkTheme)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted content is recorded as 48, static, so it alone never causes the body to run.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(content) ? 32 : 16;
        }
        // Mask 91 selects both parameter slots plus bit 0. The body is skippable only when this
        // equals 18, both values unchanged.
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
                ComposerKt.S(-105210703, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.MoroLightTheme (MoroLightTheme.kt:18)");
            }
            // Content's bits move six places up, so 32 turns into 2048 under the 7168 mask. The
            // value 48 flags colorScheme as static.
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
                    // Bit 0 is set on changed so the repeated call counts as a restart.
                    MoroLightTheme.Theme(finalDarkTheme, content, composer2, h2_2.a(changed | 1), defaults);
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
