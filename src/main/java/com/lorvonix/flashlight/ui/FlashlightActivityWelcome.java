package com.lorvonix.flashlight.ui;

import android.os.Bundle;
import android.view.WindowManager;

import util.WelcomeBaseActivity;

/**
 * Start screen for the flashlight view that can appear over the lock screen and then hands over to
 * FlashlightActivity.
 */
public class FlashlightActivityWelcome extends WelcomeBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are added before super.onCreate so they are in place before the base class
        // sets up and shows the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class getTargetActivity() {
        return FlashlightActivity.class;
    }
}
