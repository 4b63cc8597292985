/*
 * Detects that the installed version code differs from the last saved one and broadcasts state
 * type 1 when it does. onVersionCheck has to read the preferences before saveVersionCode writes
 * the new code, or the change would never be seen.
 */
package com.lorvonix.flashlight;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppVersionTracker extends AppStateBroadcaster {
  private int lastVersionCode;
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion2 = new Companion(null);

  public static final int MAX_CAPACITY = 8;

  public AppVersionTracker(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }

  protected void onVersionCheck(SharedPreferences sp) {
    Intrinsics.checkNotNullParameter(sp, "sp");
    // With no saved value the default is 0, so a first run counts as a change unless the version
    // code is itself 0.
    this.lastVersionCode = sp.getInt("lastVersionCode", 0);
    try {
      final PackageInfo packageInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
      int currentVersionCode = packageInfo.versionCode;
      if (this.lastVersionCode != currentVersionCode) {
        sendState(1);
        return;
      }
    } catch (PackageManager.NameNotFoundException e) {}
  }

  protected void saveVersionCode(SharedPreferences.Editor spE) {
    Intrinsics.checkNotNullParameter(spE, "spE");
    try {
      int currentVersionCode = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
      // This only puts the value; the caller must commit or apply its editor for it to be stored.
      spE.putInt("lastVersionCode", currentVersionCode);
    } catch (PackageManager.NameNotFoundException e) {}
  }
}
