package com.lorvonix.flashlight.ui;

import android.appwidget.AppWidgetManager;

import com.lorvonix.flashlight.FlashlightRoundWidgetProvider;

/**
 * Same setup as the standard widget, but the update goes to the round widget provider.
 */
public class WidgetRoundConfigurationActivity extends WidgetConfigurationActivity {
    @Override
    protected void updateWidget(AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new FlashlightRoundWidgetProvider().updateWidgets(this, appWidgetManager, appWidgetIds);
    }
}
