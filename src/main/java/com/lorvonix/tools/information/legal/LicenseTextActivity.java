/*
 * Builds one text from up to three raw resources, in the fixed order notice, licence text and
 * appendix. It shows that text under a toolbar whose up arrow closes the screen. Each part is read
 * whole as UTF-8 and trimmed.
 */
package com.lorvonix.tools.information.legal;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.feedback.AnimIds;
import app.feedback.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import theme2.DarkThemedActivity;

/**
 * Shows a licence: the notice, the licence text and its appendix, read from the raw resources
 * whose ids arrive under the extra keys below; a key left out of the intent is skipped.
 */
public class LicenseTextActivity extends DarkThemedActivity {
    private static final String[] EXTRA_KEYS = {
            "licenseNoticeRawResourceId", "licenseTextRawResourceId", "licenseAppendixRawResourceId"};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AnimIds.activity_license_text);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StringBuilder text = new StringBuilder();
        for (String key : EXTRA_KEYS) {
            // getIntExtra falls back to 0 when the key is missing, so a missing key skips its
            // part.
            int rawId = getIntent().getIntExtra(key, 0);
            if (rawId != 0) {
                // Parts are joined by one blank line. When only the appendix is given, no
                // separator comes before it.
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                text.append(readRawText(rawId));
            }
        }
        ((TextView) findViewById(ViewIds.licenseText)).setText(text);
    }

    private String readRawText(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4096-byte chunks until read signals the end of the stream. Try-with-resources
            // closes the stream on every path.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
