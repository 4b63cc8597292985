/*
 * Base for components that announce state changes as broadcasts within the app and keep state in a
 * private preference file. Subclasses call sendState or sendStateWithObject with a numeric type.
 * Both build an Intent with the same STATE_CHANGED action and an int extra "type", and the second
 * also adds a Serializable under "obj". The Application passed to the constructor supplies the
 * package name, the preferences and the broadcast call.
 */
package com.lorvonix.flashlight;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class AppStateBroadcaster {
  private final Application application;
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion2 = new Companion(null);

  public static final int CACHE_SIZE = 8;

  public AppStateBroadcaster(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }

  private final Intent buildStateIntent(int type) {
    Intent intent = new Intent();
    intent.setAction("com.lorvonix.flashlight.intent.action.STATE_CHANGED");
    // Setting the package limits delivery to receivers inside this same app.
    intent.setPackage(application.getPackageName());
    intent.putExtra("type", type);
    return intent;
  }

  private final Intent buildObjectIntent(int type, Serializable obj) {
    final Intent intent = buildStateIntent(type);
    intent.putExtra("obj", obj);
    return intent;
  }

  protected final SharedPreferences getPreferences() {
    // Each call looks up the same "spAppState" file in private mode.
    SharedPreferences sharedPreferences = getApplication().getSharedPreferences("spAppState", Application.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    return sharedPreferences;
  }

  protected final Application getApplication() {
    return this.application;
  }

  protected final void sendState(int type) {
    final Intent intent = buildStateIntent(type);
    getApplication().sendBroadcast(intent);
  }

  protected final void sendStateWithObject(int type, Serializable serializable) {
    Intrinsics.checkNotNullParameter(serializable, "obj");
    Intent intent = buildObjectIntent(type, serializable);
    getApplication().sendBroadcast(intent);
  }
}
