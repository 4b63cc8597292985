/*
 * Sets the title, layout and icon fields before super.onCreate. The send button then mails the
 * typed message through FeedbackMailer under a chooser title.
 */
package com.lorvonix.flashlight.ui;

import android.os.Bundle;
import android.widget.EditText;

import app.feedback.FeedbackMailer;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.widget.ImageTextActivity;

/**
 * Support screen: the user's message goes out by mail with the device report.
 */
public class SupportBaseActivity extends ImageTextActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleResId = StringIds.supportTitle;
        layoutResId = LayoutIds.supportLayout;
        iconResId = DrawableIds.support;
        super.onCreate(savedInstanceState);
        findViewById(ViewIds.sendFeedbackButton).setOnClickListener(v -> {
            // The text is read at each tap, not when the screen is built.
            String message = ((EditText) findViewById(ViewIds.feedbackMessage)).getText().toString();
            FeedbackMailer.sendFeedback(this, message, getString(StringIds.feedbackChooserTitle), null, null);
        });
    }
}
