/*
 * Hands its activity and content view to MenuPopupController unchanged and supplies
 * FlashlightLiteSettingsActivity as the custom activity class the base asks for.
 */
package app.widget;

import android.app.Activity;
import android.view.View;

import com.lorvonix.flashlight.ui.settings.FlashlightLiteSettingsActivity;

public final class LiteSettingsPage extends MenuPopupController {
    public LiteSettingsPage(Activity activity, View contentView) {
        super(activity, contentView);
    }

    @Override
    protected Class getCustomActivityClass() {
        return FlashlightLiteSettingsActivity.class;
    }
}
