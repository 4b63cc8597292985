package com.lorvonix.flashlight.ui;

import android.os.Bundle;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.widget.ImageTextActivity;

/**
 * Instruction screen; the three resource fields must be set before super.onCreate, which reads
 * them.
 */
public class InstructionsActivity extends ImageTextActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleResId = StringIds.instructionsTitle;
        layoutResId = LayoutIds.instructionsLayout;
        iconResId = DrawableIds.instructionsIcon;
        super.onCreate(savedInstanceState);
    }
}
