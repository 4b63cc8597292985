package com.lorvonix.flashlight.ui;

import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;

import app.resources.ColorIds;
import app.resources.StringIds;

import com.lorvonix.flashlight.FlashlightLockWidgetProvider;

/**
 * Lock widget setup that adds a size choice on top of the widget settings it inherits.
 */
public class WidgetLockConfigurationActivity extends WidgetConfigurationActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    protected ListPreference sizePreference;
    
    @Override
    protected void addLightPreferences() {
        super.addLightPreferences();
        
        // The key includes the widget id, so each widget has its own size; the default is
        // "medium", shown at position 1 under "cat_general".
        ListPreference sizePref = new ListPreference(this);
        sizePref.setTitle(StringIds.sizeTitle);
        sizePref.setDialogTitle(StringIds.sizeTitle);
        sizePref.setKey("wsize_" + appWidgetId);
        sizePref.setDefaultValue("medium");
        sizePref.setOrder(1);        
        sizePref.setEntries(ColorIds.sizeEntries);
        sizePref.setEntryValues(ColorIds.sizeEntryValues);
        ((PreferenceCategory)getPreferenceScreen().findPreference("cat_general")).addPreference(sizePref);
        
        sizePreference = sizePref;
        // Sets the first summary here; after that, changes are picked up in
        // onSharedPreferenceChanged.
        updateSizeSummary();
    }
    
    @Override
    protected void updateWidget(AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new FlashlightLockWidgetProvider().updateWidgets(this, appWidgetManager, appWidgetIds);
    }
    
    protected void updateSizeSummary() {
        String summary = getString(StringIds.summaryLabel) + " " + sizePreference.getEntry();
        sizePreference.setSummary(summary);
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The super call keeps the type summary and the base handling working before the size key
        // is checked.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        if (key.equals("wsize_" + appWidgetId))
            updateSizeSummary();
    }
}
