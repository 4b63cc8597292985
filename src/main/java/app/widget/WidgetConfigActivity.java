/*
 * Lets the user configure one home-screen widget through preferences kept in the private widgets
 * file, with every key suffixed by the widget id. onCreate reads the id from the launching intent
 * and builds a flashlight controller and the preference screen. It then adds per-widget checkboxes
 * for app, LED and screen light, plus an entry that opens the screen light activity, whose chosen
 * configuration returns through onActivityResult. Leaving with back pushes the settings to the
 * widget and returns RESULT_OK, while a LifecycleRegistry tracks the activity's lifecycle
 * callbacks.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import localization.LocaleManager;
import app.resources.ArrayIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import com.lorvonix.flashlight.FlashlightBaseApplication;
import com.lorvonix.flashlight.FlashlightLiteController;

/**
 * Base widget configuration screen
 * 
 */
public abstract class WidgetConfigActivity extends PreferenceActivity
	implements SharedPreferences.OnSharedPreferenceChangeListener, LifecycleOwner {

	/**
	 * Request code that lets onActivityResult tell the screen configuration result apart from
	 * other results.
	 */
	private static final int FL_REQUEST_WIDGET_CONFIG_SCREEN = 9243;

	// Widget ID
	protected int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	
	// Preferences which hold the configuration
	SharedPreferences widgetPrefs;
	
	// Settings preferences
	CheckBoxPreference ledPreference;
	CheckBoxPreference screenPreference;
	
	// Controller object
	private FlashlightLiteController torch;

	/**
	 * Created in onCreate before any early exit, so onDestroy can always update it.
	 */
	private LifecycleRegistry lifecycleRegistry;

	/**
	 * Subclasses supply the intent that opens their screen light activity, the way to refresh
	 * their widgets, and the screen configuration used when none is saved.
	 */
	protected abstract Intent createConfigIntent(Context context);

	protected abstract void updateWidget(AppWidgetManager manager, int[] appWidgetIds);

	protected abstract String getDefaultScreenConfig(Context context);

	
	private void addBackButton() {
		ListView listView = getListView();
		Button back = new Button(this);
		back.setText(StringIds.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onBackPressed();
			}
		});
		// A footer button under the preference list that takes the same path as the back key, so
		// the widget is updated either way.
		listView.addFooterView(back);
	}
		
	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}

	protected void addLightPreferences() {
		// add widget prefs to existing prefs layout
		PreferenceCategory generalCat = (PreferenceCategory) getPreferenceScreen().findPreference("cat_general");
		PreferenceCategory lightCat = (PreferenceCategory) getPreferenceScreen().findPreference("cat_light");
		CheckBoxPreference appPreference = new CheckBoxPreference(this);
		appPreference.setTitle(StringIds.widget_app_title);
		appPreference.setSummaryOn(StringIds.widget_app_summary_on);
		appPreference.setSummaryOff(StringIds.widget_app_summary_off);
		// Keys carry the widget id, so widget 42 stores app_42, led_42, scr_42 and scc_42, and no
		// two widgets share settings.
		appPreference.setKey("app_" + appWidgetId);
		appPreference.setDefaultValue(false);
		appPreference.setOrder(0);
		generalCat.addPreference(appPreference);
		
		CheckBoxPreference ledPreference = new CheckBoxPreference(this);
		ledPreference.setTitle(StringIds.widget_led_title);
		ledPreference.setSummaryOn(StringIds.widget_led_summary_on);
		ledPreference.setSummaryOff(StringIds.widget_led_summary_off);
		ledPreference.setKey("led_" + appWidgetId);
		// Without a camera flash the LED box starts unchecked and locked, while the screen box
		// below starts checked, so one light is on by default.
		ledPreference.setDefaultValue(torch.hasFlash());
		ledPreference.setEnabled(torch.hasFlash());	// unavailable if no camera
		ledPreference.setOrder(0);
		lightCat.addPreference(ledPreference);
		// Kept in fields so onSharedPreferenceChanged can compare changed keys against them.
		this.ledPreference = ledPreference;

		CheckBoxPreference scrPreference = new CheckBoxPreference(this);
		scrPreference.setTitle(StringIds.widget_screen_title);
		scrPreference.setSummaryOn(StringIds.widget_screen_summary_on);
		scrPreference.setSummaryOff(StringIds.widget_screen_summary_off);
		scrPreference.setKey("scr_" + appWidgetId);
		scrPreference.setDefaultValue(!torch.hasFlash());	// default to screen light if no camera
		scrPreference.setOrder(1);
		lightCat.addPreference(scrPreference);
		this.screenPreference = scrPreference;
		
		// allow user to configure the screen light for this widget
		addScreenConfigPreference();
	}

	protected void addScreenConfigPreference() {
		// add widget prefs to existing prefs layout
		PreferenceCategory lightCat = (PreferenceCategory) getPreferenceScreen().findPreference("cat_light");
		Preference preference = new Preference(this);
		preference.setTitle(StringIds.widget_screen_config_title);
		preference.setSummary(StringIds.widget_screen_config_summary);
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// launch screen light activity for screen configuration
				final WidgetConfigActivity context = WidgetConfigActivity.this;
				// turn on screen!
				Intent intent = createConfigIntent(context);
				intent.putExtra("widgetMode", true);
				intent.putExtra("widgetSetupMode", true);
				intent.putExtra("ledOn", false);
				intent.putExtra("screenOn", true);
				// Passes the configuration saved for this widget, or the subclass default when
				// none is saved yet, so the screen light opens in its current setup.
				intent.putExtra("screenLightConfig", widgetPrefs.getString("scc_" + appWidgetId, getDefaultScreenConfig(context)));
				startActivityForResult(intent, FL_REQUEST_WIDGET_CONFIG_SCREEN);
				return true;
			}
		});
		preference.setKey("scc_" + appWidgetId);
		preference.setDefaultValue(getDefaultScreenConfig(this));
		preference.setOrder(4);
		lightCat.addPreference(preference);
		// Greys out this entry while the screen light checkbox for the same widget is unchecked.
		preference.setDependency("scr_" + appWidgetId);
	}
	
	protected void restartActivity() {
		// Restart activity without animation
		Intent reload = getIntent();
		overridePendingTransition(0, 0);
		reload.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		finish();
		overridePendingTransition(0, 0);
		startActivity(reload);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		
		if(requestCode==FL_REQUEST_WIDGET_CONFIG_SCREEN) {
			
			// A missing result or extra stores the default, so returning from the screen light
			// activity always overwrites this widget's scc_ key, whatever the resultCode.
			String screenLightConfig = (result != null) ? result.getStringExtra("screenLightConfig") : null;
			if(screenLightConfig==null)
				screenLightConfig = getDefaultScreenConfig(this);

			// Store the screen light config for this widget
			SharedPreferences.Editor widgetEditor = widgetPrefs.edit();
			widgetEditor.putString("scc_" + appWidgetId, screenLightConfig);
			widgetEditor.commit();
			
		} else
		
			super.onActivityResult(requestCode, resultCode, result);
	}

	@Override
	public void onBackPressed() {
		// Update the widget with the new configuration
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
		// Pushes the saved settings to this widget before reporting success. The result carries
		// the id under EXTRA_APPWIDGET_ID, as the widget host expects.
		updateWidget(appWidgetManager, new int[] {appWidgetId});
		
		// Return OK
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		setResult(RESULT_OK, resultValue);
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every configuration change delivered here rebuilds the screen through restartActivity
		// instead of adjusting it in place.
		restartActivity();
	}

	@Override
	protected void onCreate(Bundle icicle) {
		LocaleManager.applyLocale(this.getBaseContext());
		setTitle(getString(StringIds.widget_config_title));
		super.onCreate(icicle);

		lifecycleRegistry = new LifecycleRegistry(this);
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

		setContentView(LayoutIds.widget_config);
		
		// Find the widget id from the intent. 
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// If they gave us an intent without the widget id, just bail.
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			// Without a valid widget id nothing is built; onDestroy can still update
			// lifecycleRegistry because it was created above.
			finish();
			return;
		}
		
		// The controller must exist before addLightPreferences, which reads hasFlash for its
		// defaults.
		torch = ((FlashlightBaseApplication) getApplicationContext()).createController(this, null);

		PreferenceManager prefMgr = getPreferenceManager();
		// Naming the file before addPreferencesFromResource makes every preference on this screen,
		// including those added later, read and write the widgets file.
		prefMgr.setSharedPreferencesName("widgets");
		prefMgr.setSharedPreferencesMode(Context.MODE_PRIVATE);
		addPreferencesFromResource(ArrayIds.widget_preferences);
		addBackButton();
		widgetPrefs = prefMgr.getSharedPreferences();
		
		addLightPreferences();
		// Registered only after addLightPreferences has filled ledPreference and screenPreference,
		// which the listener dereferences.
		widgetPrefs.registerOnSharedPreferenceChangeListener(this);

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Registry states follow the activity: onStart and onPause give STARTED, onResume gives
		// RESUMED, onStop gives CREATED and onDestroy gives DESTROYED.
		lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
	}

	@Override
	protected void onPause() {
		super.onPause();
		lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
	}

	protected void onSaveInstanceState(Bundle outState) {
	    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
	    super.onSaveInstanceState(outState);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Validate that at least one type of light is selected (camera or screen)
		if(key.equals(ledPreference.getKey())) {
			if(!ledPreference.isChecked())
				screenPreference.setChecked(true);
		} else if(key.equals(screenPreference.getKey())) {
			if(!screenPreference.isChecked() && torch.hasFlash()) {
				// fall back to LED (if possible)
				ledPreference.setChecked(true);
			} else if(!screenPreference.isChecked() && !torch.hasFlash()) {
				// screen light is the only option without flash
				screenPreference.setChecked(true);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
	}

	@Override
	protected void onStop() {
		super.onStop();
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
	}

}
