/*
 * Reads the installed app's version code and remembers the last seen one in private shared
 * preferences. getStoredVersionCode both reads and updates that record, so each call sees what the
 * previous call left behind.
 */
package app.version;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class VersionInfo {

    /**
     * Companion has only a private constructor, so this field is its only instance.
     */
    public static final Companion Companion = new Companion();

    private final Context context;

    public VersionInfo(Context context) {
        this.context = context;
    }

    /**
     * Uses the application context so the preferences do not depend on the lifetime of the context
     * passed in.
     */
    private SharedPreferences getPreferences() {
        return context.getApplicationContext().getSharedPreferences("prefsAppInfo", Context.MODE_PRIVATE);
    }

    /**
     * Looks up this app's own package; NameNotFoundException is rethrown unchecked, so callers
     * need no try block.
     */
    public long getAppVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            return PackageInfoCompat.getLongVersionCode(packageInfo);
        }
        catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the previously saved code, or -1 if none, and writes the current code when it
     * differs. The write uses apply, which commits asynchronously, but later reads in this process
     * see the new value.
     */
    public long getStoredVersionCode() {
        SharedPreferences preferences = getPreferences();
        long storedVersionCode = preferences.getLong("lastApkVersionCode", -1);
        long appVersionCode = getAppVersionCode();

        if (storedVersionCode != appVersionCode) {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putLong("lastApkVersionCode", appVersionCode);
            editor.apply();
        }

        return storedVersionCode;
    }

    public String getPrivacyPolicyUrl() {
        return "http://www.appmaker.example/privacy-policy.html";
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
