/*
 * Maps a light-toggle intent to the welcome activity for the requested light screen. The screen
 * type comes from the extra that FlashlightWidgetProvider sets, and a missing value is treated as
 * "full".
 */
package com.lorvonix.flashlight;

import android.content.Context;
import android.content.Intent;

import com.lorvonix.flashlight.ui.FlashlightActivityWelcome;
import com.lorvonix.flashlight.ui.ObjectLightActivityWelcome;
import com.lorvonix.flashlight.ui.ShapeLightActivityWelcome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleLightReceiver extends ToggleReceiver {
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion2 = new Companion(null);

  @Override
  protected Intent createTargetIntent(Context context, Intent intent) {
    // Throws NullPointerException here if called with a null intent.
    Intrinsics.checkNotNull(intent);
    final boolean withApp = intent.getBooleanExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.app", false);
    final String lightType = intent.getStringExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screentype");
    final String lightTypeValue = (lightType == null) ? "full" : lightType;
    final Intent activityIntent;
    // A widget set to open the app always opens the full light screen and passes the type along as
    // "sltype".
    if (withApp) {
      activityIntent = new Intent(context, FlashlightActivityWelcome.class);
      activityIntent.putExtra("sltype", lightTypeValue);
    } else if (Intrinsics.areEqual(lightTypeValue,"shape")) {
      // Example: screentype "shape" without the app flag opens ShapeLightActivityWelcome.
      activityIntent = new Intent(context, ShapeLightActivityWelcome.class);
    } else if (Intrinsics.areEqual(lightTypeValue,"object")) {
      activityIntent = new Intent(context, ObjectLightActivityWelcome.class);
    } else {
      // Any type other than "shape" or "object", including "full" and unknown values, ends up
      // here.
      activityIntent = new Intent(context, FlashlightActivityWelcome.class);
    }
    return activityIntent;
  }
}
