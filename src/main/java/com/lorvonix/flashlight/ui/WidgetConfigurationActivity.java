package com.lorvonix.flashlight.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;

import app.resources.ColorIds;
import app.resources.StringIds;
import app.widget.WidgetConfigActivity;

import com.lorvonix.flashlight.FlashlightController;
import com.lorvonix.flashlight.FlashlightWidgetProvider;

/**
 * Widget setup screen that adds a light type choice and picks which screen the widget opens.
 */
public class WidgetConfigurationActivity extends WidgetConfigActivity {
    protected ListPreference typePreference;
    
    @Override
    protected void addScreenConfigPreference() {
        super.addScreenConfigPreference();
        
        // Assumes the base screen has already made the "cat_light" category; if it has not,
        // lightCat is null and addPreference fails.
        PreferenceCategory lightCat = (PreferenceCategory)getPreferenceScreen().findPreference("cat_light");
        
        ListPreference lightType = new ListPreference(this);
        lightType.setTitle(StringIds.typeTitle);
        lightType.setDialogTitle(StringIds.typeTitle);
        // The key includes the widget id, so each widget instance keeps its own type setting.
        lightType.setKey("stype_" + appWidgetId);
        lightType.setDefaultValue("full");
        // Order 3 sets where the type entry sits among the items in the light category.
        lightType.setOrder(3);        
        lightType.setEntries(ColorIds.typeEntries);
        lightType.setEntryValues(ColorIds.typeEntryValues);
        lightCat.addPreference(lightType);
        
        // The dependency can only be set after the preference has been added, and it disables the
        // type option while "scr_" for this widget is off.
        lightType.setDependency("scr_" + appWidgetId);
        
        typePreference = lightType;
        // Called once here to fill in the summary; after that, onSharedPreferenceChanged keeps it
        // up to date.
        updateTypeSummary();
    }
    
    @Override
    protected Intent createConfigIntent(Context context) {
        // "shape" and "object" choose their own screens; any other value, including the default
        // "full", opens FlashlightActivity.
        if (typePreference.getValue().equals("shape"))
            return new Intent(context, ShapeLightActivity.class);
        else if (typePreference.getValue().equals("object"))
            return new Intent(context, ObjectLightActivity.class);
        else
            return new Intent(context, FlashlightActivity.class);
    }
    
    @Override
    protected String getDefaultScreenConfig(Context context) {
        return FlashlightController.Companion.getDefaultSettings();
    }
    
    @Override
    protected void updateWidget(AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new FlashlightWidgetProvider().updateWidgets(this, appWidgetManager, appWidgetIds);
    }
    
    protected void updateTypeSummary() {
        String summary = getString(StringIds.summaryLabel) + " " + typePreference.getEntry();
        typePreference.setSummary(summary);
    }
    
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Other keys are handled only by the base class; only this widget's type key refreshes the
        // summary.
        if (key.equals("stype_" + appWidgetId))
            updateTypeSummary();
    }
}
