/*
 * Holds two composable lambda singletons created once when the class loads: one draws the icon
 * with start padding in the enabled color, the other renders the notification setting
 * visualization with sample data.
 */
package app.ui.notifications;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingComposables {
    public static final NotificationSettingComposables INSTANCE = new NotificationSettingComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1297428968, false, NotificationSettingLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-253061594, false, NotificationSettingLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
