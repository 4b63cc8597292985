package app.ui.notifications;

import d1.l_2;
import d1.o_2;

import re.v_2;

import se.q_2;

final class NotificationSettingLambda2 extends ff.p_2 implements ef.p_2 {

    public static final NotificationSettingLambda2 INSTANCE =
            new NotificationSettingLambda2();

    NotificationSettingLambda2() {
        super(2);
    }

    /**
     * Skips recomposition the same way as the first lambda when $changed bits 0xb equal 2 and
     * composer.s() is true.
     */
    public final void Content(l_2 composer, int $changed) {
        if ((($changed & 0xb) != 2) || !composer.s()) {
            if (o_2.G()) {
                o_2.S(-253061594, $changed, -1,
                        "com.lorvonix.tool.ui.materialdesign2.view.visualization.ComposableSingletons$SystemAppInfoNotificationsSettingVisualizationKt.lambda-2.<anonymous> (SystemAppInfoNotificationsSettingVisualization.kt:167)");
            }
            // Renders a sample with title "Alarms" and two channel names; the third argument is
            // null.
            NotificationSettingVisualizationKt
                    .SystemAppInfoNotificationsSettingVisualization(
                            "Alarms",
                            q_2.l("Current alarms", "Important information"),
                            null,
                            composer,
                            54,
                            4);
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            composer.w();
        }
    }

    @Override
    public Object o(Object o, Object o2) {
        // The second argument must be a Number; its int value becomes $changed.
        Content((l_2) o, ((Number) o2).intValue());
        return v_2.a;
    }
}
