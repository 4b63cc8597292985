package com.lorvonix.flashlight.ui;

import app.ui.util.ResultForwardingActivity;

/**
 * Sends the launch on to the round lock widget setup and hands its result back to the caller.
 */
public class WidgetRoundLockConfigurationActivityWelcome extends ResultForwardingActivity {
    @Override
    protected Class getTargetClass() {
        return WidgetRoundLockConfigurationActivity.class;
    }
}
