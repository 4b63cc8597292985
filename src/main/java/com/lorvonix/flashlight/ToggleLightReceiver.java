package com.lorvonix.flashlight;

import android.content.Context;
import android.content.Intent;

import com.lorvonix.flashlight.ui.FlashlightActivityWelcome;
import com.lorvonix.flashlight.ui.ObjectLightActivityWelcome;
import com.lorvonix.flashlight.ui.ShapeLightActivityWelcome;

import ff.g_2;
import ff.o_2;

public final class ToggleLightReceiver extends BaseToggleLightReceiver {
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(g_2 marker) {
      this();
    }
  }

  public static final Companion Companion2 = new Companion(null);

  @Override
  protected Intent getTargetIntent(Context context, Intent intent) {
    o_2.b(intent);
    final boolean notifyIconTouched = intent.getBooleanExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.app", false);
    final String lightType = intent.getStringExtra("com.lorvonix.flashlight.intent.TOGGLE_LIGHT.screentype");
    // Missing screen type falls back to "full".
    final String lightTypeValue = (lightType == null) ? "full" : lightType;
    final Intent activityIntent;
    // A touch from the app icon always opens the full light screen and passes the type along as
    // "sltype".
    if (notifyIconTouched) {
      activityIntent = new Intent(context, FlashlightActivityWelcome.class);
      activityIntent.putExtra("sltype", lightTypeValue);
    } else if (o_2.a(lightTypeValue,"shape")) {
      activityIntent = new Intent(context, ShapeLightActivityWelcome.class);
    } else if (o_2.a(lightTypeValue,"object")) {
      activityIntent = new Intent(context, ObjectLightActivityWelcome.class);
    } else {
      activityIntent = new Intent(context, FlashlightActivityWelcome.class);
    }
    return activityIntent;
  }
}
