package com.lorvonix.flashlight.ui;

import android.os.Bundle;
import android.view.WindowManager;

import util.WelcomeBaseActivity;

public class ShapeLightActivityWelcome extends WelcomeBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected Class getTargetActivity() {
        return ShapeLightActivity.class;
    }
}
