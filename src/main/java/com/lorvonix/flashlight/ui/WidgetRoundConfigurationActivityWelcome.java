package com.lorvonix.flashlight.ui;

import app.ui.util.ResultForwardingActivity;

/**
 * Sends the launch on to the round widget setup and hands its result back.
 */
public class WidgetRoundConfigurationActivityWelcome extends ResultForwardingActivity {
    @Override
    protected Class getTargetClass() {
        return WidgetRoundConfigurationActivity.class;
    }
}
