package com.lorvonix.flashlight.ui;

import android.appwidget.AppWidgetManager;

import com.lorvonix.flashlight.FlashlightRoundLockWidgetProvider;

/**
 * Lock setup with the size option, with updates going to the round lock widget provider.
 */
public class WidgetRoundLockConfigurationActivity extends WidgetLockConfigurationActivity {
    @Override
    protected void updateWidget(AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new FlashlightRoundLockWidgetProvider().updateWidgets(this, appWidgetManager, appWidgetIds);
    }
}
