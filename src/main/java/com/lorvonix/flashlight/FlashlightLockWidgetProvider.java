/*
 * Picks a lock-widget layout from the size saved for each widget under "wsize_<id>", defaulting to
 * "medium".
 */
package com.lorvonix.flashlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import app.resources.LayoutIds;

public class FlashlightLockWidgetProvider extends FlashlightWidgetProvider {
  @Override
  protected RemoteViews createRemoteViews(Context context, SharedPreferences sp, int appWidgetId) {
    String size = sp.getString("wsize_" + appWidgetId, "medium");
    int layoutRId;
    if (size.equals("small")) {
      layoutRId = LayoutIds.lockWidgetSmall;
    } else if (size.equals("medium")) {
      layoutRId = LayoutIds.lockWidgetMedium;
    } else if (size.equals("large")) {
      layoutRId = LayoutIds.lockWidgetLarge;
    } else if (size.equals("xlarge")) {
      layoutRId = LayoutIds.lockWidgetXlarge;
    } else {
      // Any other stored size falls back to the default lock layout. Example: widget 42 saved as
      // "large" gets lockWidgetLarge.
      layoutRId = LayoutIds.lockWidgetDefault;
    }
    return new RemoteViews(context.getPackageName(), layoutRId);
  }
}
