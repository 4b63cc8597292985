package app.ui.notifications;

import ef.p_2;

public final class NotificationSettingComposables {
    public static final NotificationSettingComposables INSTANCE = new NotificationSettingComposables();

    /**
     * Each entry pairs a fixed key with its singleton lambda; the keys match those traced inside
     * each lambda.
     */
    public static p_2 lambda1 = l1.c_2.c(1297428968, false, NotificationSettingLambda1.INSTANCE);
    public static p_2 lambda2 = l1.c_2.c(-253061594, false, NotificationSettingLambda2.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
