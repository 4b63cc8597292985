package com.lorvonix.tools.permissions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the drawoverlays permission screen's binding: its left button declines, its right button goes on
 * to the request.
 */
public abstract class DrawOverlaysPermissionRequestActivity extends AppCompatActivity {
    public abstract void onLeftButtonClick(View view);

    public abstract void onRightButtonClick(View view);
}
