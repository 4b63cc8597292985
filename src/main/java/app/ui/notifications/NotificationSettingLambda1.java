package app.ui.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import resources.DrawableIds;

final class NotificationSettingLambda1 extends Lambda implements Function2 {

    public static final NotificationSettingLambda1 INSTANCE = new NotificationSettingLambda1();

    NotificationSettingLambda1() {
        super(2);
    }

    /**
     * Bits 0xb of $changed equal to 2 with composer.getSkipping() true means nothing changed, so drawing is
     * skipped via composer.skipToGroupEnd().
     */
    public final void Content(Composer composer, int $changed) {
        if ((($changed & 0xb) != 2) || !composer.getSkipping()) {
            // Tracing calls are paired: traceEventStart opens a trace section with this lambda's key and traceEventEnd
            // closes it, both only when isTraceInProgress() is true.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1297428968, $changed, -1,
                        "com.lorvonix.tool.ui.materialdesign2.view.visualization.ComposableSingletons$SystemAppInfoNotificationsSettingVisualizationKt.lambda-1.<anonymous> (SystemAppInfoNotificationsSettingVisualization.kt:85)");
            }
            // Loads the icon drawable; spacingStart is passed to padding along with Modifier.Companion to build
            // the modifier.
            Painter painter = PainterResources_androidKt.painterResource(DrawableIds.icon, composer, 0);
            NotificationSettingDimens dimens = NotificationSettingDimens.INSTANCE;
            float modifier = dimens.getSpacingStart();
            // Content description is null; the icon is tinted with the enabled color.
            NotificationSettingCallsKt.icon(painter,
                    null,
                    NotificationSettingCallsKt.padding(
                            Modifier.Companion,
                            modifier),
                    dimens.getEnabledColor(),
                    composer,
                    3512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
