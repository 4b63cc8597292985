/*
 * Widget provider that supplies the controller's default screen settings and keeps a screen type
 * for each widget.
 */
package com.lorvonix.flashlight;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class FlashlightWidgetProvider extends LightWidgetProvider {

	private static final String STYPE_KEY = "stype_";

	@Override
	protected String getDefaultScreenConfig(Context context) {
		return FlashlightController.Companion.getDefaultSettings();
	}

	@Override
	protected void addWidgetExtras(Intent intent,
			SharedPreferences sp, int appWidgetId) {
		// Example: widget 7 reads "stype_7", defaulting to "full"; ToggleLightReceiver reads this
		// extra to pick the light screen.
		intent.putExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screentype", sp.getString(STYPE_KEY + appWidgetId, "full"));
	}

	@Override
	protected void removeWidgetPrefs(SharedPreferences.Editor spE, int appWidgetId) {
		spE.remove(STYPE_KEY + appWidgetId);
	}
}
