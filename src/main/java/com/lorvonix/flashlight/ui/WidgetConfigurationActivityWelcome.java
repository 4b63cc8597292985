package com.lorvonix.flashlight.ui;

import app.ui.util.ResultForwardingActivity;

/**
 * Sends the launch on to WidgetConfigurationActivity and hands its result back to the caller.
 */
public class WidgetConfigurationActivityWelcome extends ResultForwardingActivity {
    @Override
    protected Class getTargetClass() {
        return WidgetConfigurationActivity.class;
    }
}
