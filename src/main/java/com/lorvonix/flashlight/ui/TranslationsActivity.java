package com.lorvonix.flashlight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.TranslationLinks;
import app.resources.ViewIds;
import app.widget.ImageTextActivity;

import com.lorvonix.flashlight.ui.settings.FlashlightLiteSettingsActivity;

import localization.LocaleEntry;
import localization.LocaleManager;

import java.util.Arrays;

/**
 * Lists the translators of every supported locale, together with a footer and links to settings
 * and the translation page.
 */
public class TranslationsActivity extends ImageTextActivity {
    /**
     * Sorts the locale list in place by the natural order of LocaleEntry, then joins the sort
     * names with ", ". An empty list gives "", and three entries give "A, B, C".
     */
    private String getTranslatorNames() {
        LocaleEntry[] localeList = LocaleManager.getInstance().getLocaleList();
        Arrays.sort(localeList);

        StringBuilder translators = new StringBuilder();
        
        if (localeList.length > 0) {
            translators.append(localeList[0].getSortName());
            for (int i = 1; i < localeList.length; i++) {
                translators.append(", ")
                           .append(localeList[i].getSortName());
            }
        }
        
        return translators.toString();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleResId = StringIds.translationsTitle;
        layoutResId = LayoutIds.translationsLayout;
        iconResId = DrawableIds.translationsIcon;
        // The resource fields above must be set before this call, because the base class reads
        // them.
        super.onCreate(savedInstanceState);

        TextView tv = (TextView)findViewById(ViewIds.translationsText);
        tv.setText(String.format(getString(StringIds.translationsFormat),
                getString(StringIds.appName), getTranslatorNames())
                + "\n\n" + getString(StringIds.translationsFooter));
    }
    
    public void showSettings(View target) {
        startActivity(new Intent(TranslationsActivity.this, FlashlightLiteSettingsActivity.class));
    }

    public void openTranslationSystem(View target) {
        TranslationLinks.openTranslationPage(this);
    }
}
