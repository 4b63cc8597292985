/*
 * Applies the orientation stored under layout_orientation to every activity extending this class,
 * and applies it again when that preference changes while the activity is alive. applyOrientation
 * maps the stored value to a requested orientation and caches it in lastOrientation. Both
 * applyOrientation and the change listener compare against that cache to skip repeated work. When
 * nothing is stored yet, the current screen orientation is pinned and saved as the setting.
 */
package app.widget;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import app.feedback.DeviceUtils;
import localization.LocalizedActivity;

/**
 * Base class for activities obeying orientation setting
 *
 */
public abstract class OrientationActivity extends LocalizedActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/**
	 * Empty until the first applyOrientation, so the first call never takes the early return.
	 */
	private String lastOrientation = "";

	private void applyOrientation() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		String orientation = settings.getString("layout_orientation", "not_set");
    	if (lastOrientation.equals(orientation)) {
			// already set
    		return;
    	}
    	int requestedOrientation;
    	// With no saved choice, the current screen orientation becomes the setting: a reverse
    	// landscape screen, for example, stores landscape but requests its own reverse landscape
    	// value. Any other value from DeviceUtils leaves not_set to be stored and cached.
    	if (orientation.equals("not_set")) {
    		int currentOrientation = DeviceUtils.getScreenOrientation(this);
    		switch (currentOrientation) {
    		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
    		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
    			orientation = "landscape";
    			break;
    		case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
    		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
    			orientation = "portrait";
    			break;
    		}
    		SharedPreferences.Editor editor = settings.edit();
    		editor.putString("layout_orientation", orientation);
    		editor.commit();
    		// keep the orientation the screen currently has
    		requestedOrientation = currentOrientation;
    	} else if (orientation.equals("landscape")) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		} else if (orientation.equals("portrait")) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else {
			// default
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
		}
		lastOrientation = orientation;
		setRequestedOrientation(requestedOrientation);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		applyOrientation();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered only after applyOrientation, so the setting it may write during creation does
		// not call back into this activity.
		prefs.registerOnSharedPreferenceChangeListener(this);
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	}

	@Override
	protected void onDestroy() {
		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();	
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("layout_orientation")) {
			String orientation = sharedPreferences.getString(key, "not_set");
	    	if (!lastOrientation.equals(orientation)) {
	    		applyOrientation();
	    	}
		}
	}

}
