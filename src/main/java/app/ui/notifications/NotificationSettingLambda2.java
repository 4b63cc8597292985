/*
 * Composable body that renders the notification setting visualization with the title "Alarms" and
 * two row labels. It is wrapped in optional tracing and skips work when recomposition reports
 * nothing changed. Its shared instance is the one passed to composableLambdaInstance, which calls
 * invoke.
 */
package app.ui.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NotificationSettingLambda2 extends Lambda implements Function2 {

    public static final NotificationSettingLambda2 INSTANCE =
            new NotificationSettingLambda2();

    NotificationSettingLambda2() {
        super(2);
    }

    /**
     * Skips recomposition the same way as the first lambda when $changed bits 0xb equal 2 and
     * composer.getSkipping() is true.
     */
    public final void Content(Composer composer, int $changed) {
        if ((($changed & 0xb) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key -253061594 matches the key this lambda is registered under in
                // NotificationSettingComposables, so trace sections line up with that composable
                // group.
                ComposerKt.traceEventStart(-253061594, $changed, -1,
                        "com.lorvonix.tool.ui.materialdesign2.view.visualization.ComposableSingletons$SystemAppInfoNotificationsSettingVisualizationKt.lambda-2.<anonymous> (SystemAppInfoNotificationsSettingVisualization.kt:167)");
            }
            // The row labels are built as a fresh list on each call, so recomposition passes a new
            // list object every time.
            NotificationSettingVisualizationKtKt
                    .SystemAppInfoNotificationsSettingVisualization(
                            "Alarms",
                            CollectionsKt.listOf("Current alarms", "Important information"),
                            null,
                            composer,
                            54,
                            4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // invoke unboxes its second argument through Number, so a caller must pass a Composer and
        // any boxed integer. It returns Unit to satisfy Function2.
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
