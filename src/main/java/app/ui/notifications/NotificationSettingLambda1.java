package app.ui.notifications;

import androidx.compose.foundation.layout.j_2;

import b1.o0_2;

import d1.l_2;
import d1.o_2;

import app.common.h_2;

import re.v_2;

import resources.Drawables;

final class NotificationSettingLambda1 extends ff.p_2 implements ef.p_2 {

    public static final NotificationSettingLambda1 INSTANCE = new NotificationSettingLambda1();

    NotificationSettingLambda1() {
        super(2);
    }

    /**
     * Bits 0xb of $changed equal to 2 with composer.s() true means nothing changed, so drawing is
     * skipped via composer.w().
     */
    public final void Content(l_2 composer, int $changed) {
        if ((($changed & 0xb) != 2) || !composer.s()) {
            // Tracing calls are paired: S opens a trace section with this lambda's key and R
            // closes it, both only when o_2.G() is true.
            if (o_2.G()) {
                o_2.S(1297428968, $changed, -1,
                        "com.lorvonix.tool.ui.materialdesign2.view.visualization.ComposableSingletons$SystemAppInfoNotificationsSettingVisualizationKt.lambda-1.<anonymous> (SystemAppInfoNotificationsSettingVisualization.kt:85)");
            }
            // Loads the icon drawable; spacingStart is passed to j_2.g along with h_2.a_5 to build
            // the modifier.
            y1.b_2 painter = n2.c_2.d(Drawables.icon, composer, 0);
            NotificationSettingDimens dimens = NotificationSettingDimens.INSTANCE;
            float modifier = dimens.getSpacingStart();
            // Content description is null; the icon is tinted with the enabled color.
            o0_2.a(painter,
                    null,
                    j_2.g(
                            h_2.a_5,
                            modifier),
                    dimens.getEnabledColor(),
                    composer,
                    3512,
                    0);
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            composer.w();
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        Content((l_2) o, ((Number) o2).intValue());
        return v_2.a;
    }
}
