package com.lorvonix.flashlight.ui;

import app.ui.util.ResultForwardingActivity;

/**
 * Sends the launch on to the lock widget setup and hands its result back.
 */
public class WidgetLockConfigurationActivityWelcome extends ResultForwardingActivity {
    @Override
    protected Class getTargetClass() {
        return WidgetLockConfigurationActivity.class;
    }
}
