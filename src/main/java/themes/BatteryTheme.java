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

public abstract class BatteryTheme {
    /**
     * Made once per class. Three colors are given, and 4088 marks the following nine zero slots as
     * defaulted.
     */
    private static final j_2 colorScheme = k_2.g(ColorKt.c(4283391356L), ColorKt.c(4281746272L), ColorKt.c(4294924066L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4088, null);

    /**
     * Bits 1-3 of changed hold darkTheme state and bits 4-6 hold content state. Defaults bit 0
     * marks darkTheme omitted; bit 1 marks content omitted.
     */
    public static final void Theme(boolean darkTheme, ef.Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.e(content, "content");
        Composer restartComposer = composer.p(1636868445);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (((defaults & 1) == 0 && restartComposer.c(darkTheme)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted content is recorded as 48, static, so it can't on its own make the body run.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.k(content) ? 32 : 16;
        }
        // Mask 91 covers the two parameter slots and bit 0. Only the value 18, where both are
        // unchanged, permits skipping.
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
                ComposerKt.S(1636868445, dirty, -1, "com.lorvonix.tool.ui.materialdesign2.theme.color.themes.BatteryTheme (BatteryTheme.kt:18)");
            }
            // Content bits shift up six places, so 32 becomes 2048 in the 7168 mask. The value 48
            // flags colorScheme as static.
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
                    // Bit 0 is set on changed so this call is handled as a restart.
                    BatteryTheme.Theme(finalDarkTheme, content, composer2, h2_2.a(changed | 1), defaults);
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
