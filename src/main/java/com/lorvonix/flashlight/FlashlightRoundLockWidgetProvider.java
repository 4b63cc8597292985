/*
 * Round variant of the lock widget that chooses a round layout from the per-widget "wsize_"
 * preference.
 */
package com.lorvonix.flashlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.resources.LayoutIds;

public class FlashlightRoundLockWidgetProvider extends FlashlightRoundWidgetProvider {
	@Override
	protected RemoteViews createRemoteViews(Context context,
			SharedPreferences sp, int appWidgetId) {
		String size = sp.getString("wsize_" + appWidgetId, "medium");
		int layoutRId;
		if (size.equals("small")) {
			layoutRId = LayoutIds.roundLockWidgetSmall;
		} else if (size.equals("medium")) {
			layoutRId = LayoutIds.roundLockWidgetMedium;
		} else if (size.equals("large")) {
			layoutRId = LayoutIds.roundLockWidgetLarge;
		} else if (size.equals("xlarge")) {
			layoutRId = LayoutIds.roundLockWidgetXlarge;
		} else {
			// Unknown sizes use the same lockWidgetDefault layout as the square lock widget, not a
			// round one.
			layoutRId = LayoutIds.lockWidgetDefault;
		}
		return new RemoteViews(context.getPackageName(), layoutRId);
	}
}
