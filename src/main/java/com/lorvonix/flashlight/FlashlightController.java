/*
 * Controller for the three screen-light modes (full, shape and object), which it keeps mutually
 * exclusive and saves together with the chosen shape and object ids. Enabling a mode through its
 * update method turns the other two off. Each real change broadcasts its own state type: 301 for
 * full, 302 for shape, 303 for object, and 209 when the light itself toggles. restoreState loads
 * the preferences and then applies the pending screen light, and saveState writes every field
 * through writeState and commits. The cache-clear markers hold the app version code at the time a
 * cache was last recorded.
 */
package com.lorvonix.flashlight;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlashlightController extends FlashlightLiteController {
    private static final String TAG;

    private static final String KEY_FULL_ENABLED;
    private static final boolean DEFAULT_FULL_ENABLED;
    private static final String KEY_SHAPE_ENABLED;
    private static final boolean DEFAULT_SHAPE_ENABLED;
    private static final String KEY_OBJECT_ENABLED;
    private static final boolean DEFAULT_OBJECT_ENABLED;

    public static final int CACHE_SIZE;

    private static final String KEY_SHAPE_ID;
    private static final String KEY_OBJECT_ID;

    private static final String KEY_LAST_SHAPE_CACHE_CLEAR;
    private static final int DEFAULT_LAST_SHAPE_CACHE_CLEAR;
    private static final String KEY_LAST_OBJECT_CACHE_CLEAR;
    private static final int DEFAULT_LAST_OBJECT_CACHE_CLEAR;

    /**
     * Setting one of these true through its setter forces the other two false; loadState assigns
     * them directly, without that rule.
     */
    private boolean fullEnabled;
    private boolean shapeEnabled;
    private boolean objectEnabled;

    private String shapeId;
    private String objectId;

    private int lastShapeCacheClear;
    private int lastObjectCacheClear;

    public final boolean getFullEnabled() {
        return this.fullEnabled;
    }

    /**
     * The field is updated before the other modes are turned off, so nested setter calls see the
     * new value. The recursion also stops, because a disabling call never enables anything.
     */
    private final void setFullEnabled(boolean value) {
        if (this.fullEnabled != value) {
            this.fullEnabled = value;
            if (value) {
                // Example: with shape on, updateFullEnabled(true) first sends 302 from
                // setShapeEnabled, skips object because it is already off, and then sends 301.
                setShapeEnabled(false);
                setObjectEnabled(false);
            }
            // Sent both when turning on and when turning off, but only when the value actually
            // changed.
            sendState(301);
        }
    }

    public final boolean getObjectEnabled() {
        return this.objectEnabled;
    }

    private final void setObjectEnabled(boolean value) {
        if (this.objectEnabled != value) {
            this.objectEnabled = value;
            if (value) {
                setShapeEnabled(false);
                setFullEnabled(false);
            }
            sendState(303);
        }
    }

    public final boolean getShapeEnabled() {
        return this.shapeEnabled;
    }

    private final void setShapeEnabled(boolean value) {
        if (this.shapeEnabled != value) {
            this.shapeEnabled = value;
            if (value) {
                setObjectEnabled(false);
                setFullEnabled(false);
            }
            sendState(302);
        }
    }

    public FlashlightController(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Returns the resulting state, which is always true after a true argument.
     */
    public final boolean updateFullEnabled(boolean enabled) {
        setFullEnabled(enabled);
        return this.getFullEnabled();
    }

    public final boolean updateShapeEnabled(boolean enabled) {
        setShapeEnabled(enabled);
        return this.getShapeEnabled();
    }

    public final boolean updateObjectEnabled(boolean enabled) {
        setObjectEnabled(enabled);
        return this.getObjectEnabled();
    }

    public final String getShapeId() {
        return shapeId;
    }

    public final String getObjectId() {
        return objectId;
    }

    /**
     * Changes only the in-memory value; the id is saved on the next writeState.
     */
    public final String setShapeId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        shapeId = id;
        return id;
    }

    public final String setObjectId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        objectId = id;
        return id;
    }

    public final int getLastObjectCacheClear() {
        return lastObjectCacheClear;
    }

    public final int getLastShapeCacheClear() {
        return lastShapeCacheClear;
    }

    /**
     * Records the installed version code in memory, and writeState saves it. If the package lookup
     * fails, the previous value stays.
     */
    public final void recordShapeCacheVersion() {
        try {
            final PackageInfo pi
                    = getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0);
            int currentVersionCode = pi.versionCode;
            lastShapeCacheClear = currentVersionCode;
        } catch (PackageManager.NameNotFoundException e) {}
    }

    public final void recordObjectCacheVersion() {
        try {
            final PackageInfo pi
                    = getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0);
            int currentVersionCode = pi.versionCode;
            lastObjectCacheClear = currentVersionCode;
        } catch (PackageManager.NameNotFoundException e) {}
    }

    @Override
    protected void loadState(SharedPreferences sp, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        super.loadState(sp, savedInstanceState);
        // When the bundle says the screen was on, the modes and ids keep their in-memory values
        // instead of being reread from the preferences.
        final boolean screenOnRequested = savedInstanceState != null && savedInstanceState.getBoolean("screenOn", false);
        if (!screenOnRequested) {
            // The defaults "woman" and "moon.png" match the last two fields of getDefaultSettings.
            shapeId = sp.getString(KEY_SHAPE_ID, "woman");
            objectId = sp.getString(KEY_OBJECT_ID, "moon.png");
            // Restore application state.
            this.fullEnabled = sp.getBoolean(KEY_FULL_ENABLED, DEFAULT_FULL_ENABLED);
            this.shapeEnabled = sp.getBoolean(KEY_SHAPE_ENABLED, DEFAULT_SHAPE_ENABLED);
            this.objectEnabled = sp.getBoolean(KEY_OBJECT_ENABLED, DEFAULT_OBJECT_ENABLED);
        }
        // The cache-clear markers are reread in every case and default to 0.
        lastShapeCacheClear = sp.getInt(KEY_LAST_SHAPE_CACHE_CLEAR, DEFAULT_LAST_SHAPE_CACHE_CLEAR);
        lastObjectCacheClear = sp.getInt(KEY_LAST_OBJECT_CACHE_CLEAR, DEFAULT_LAST_OBJECT_CACHE_CLEAR);
    }

    @Override
    protected void applyPendingLight() {
        // Calls setScreenLight with the screen-on flag in two cases: when attached, in full mode
        // and with the light on, or when the screen is not on, which always passes false.
        if ((isAttached() && fullEnabled && isLightOn()) || !isScreenOn()) {
            setScreenLight(isScreenOn());
        }
    }

    @Override
    protected void onStateChanged(boolean on) {
        // Repeated reports of the same state do nothing, so 209 is broadcast only on a real
        // change.
        if (isLightOn() != on) {
            setLightOn(on);

            // Shape and object modes never drive the screen light here; only full mode does.
            if (isScreenOn() && isAttached() && fullEnabled) {
                setScreenLight(on);
            }

            sendState(209);
        }
    }


    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Loading must come first so that applyPendingLight sees the restored flags.
        loadState(getPreferences(), savedInstanceState);

        applyPendingLight();
    }

    @Override
    public void saveState(boolean disposing) {
        // commit writes synchronously, so the state is already saved when saveState returns.
        SharedPreferences.Editor spE = getPreferences().edit();
        Intrinsics.checkNotNull(spE);
        writeState(spE, disposing);
        spE.commit();
    }

    @Override
    protected void writeState(SharedPreferences.Editor spE, boolean disposing) {
        Intrinsics.checkNotNullParameter(spE, "spE");
        // The parent's fields are written first, into the same editor.
        super.writeState(spE, disposing);

        // Save loaded object ID
        spE.putString(KEY_SHAPE_ID, shapeId);
        spE.putString(KEY_OBJECT_ID, objectId);

        // Persist application state.
        spE.putBoolean(KEY_FULL_ENABLED, fullEnabled);
        spE.putBoolean(KEY_SHAPE_ENABLED, shapeEnabled);
        spE.putBoolean(KEY_OBJECT_ENABLED, objectEnabled);

        spE.putInt(KEY_LAST_SHAPE_CACHE_CLEAR, lastShapeCacheClear);
        spE.putInt(KEY_LAST_OBJECT_CACHE_CLEAR, lastObjectCacheClear);
    }

    public static final class Companion2 {
        public final String getDefaultSettings() {
            // Four pipe-separated fields, which FlashlightWidgetProvider uses as the default
            // screen configuration.
            return "1.0|0.2857143|woman|moon.png";
        }

        private Companion2() {
        }

        public /* synthetic */ Companion2(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion2 Companion;

    static {
        DEFAULT_SHAPE_ENABLED = false;
        DEFAULT_OBJECT_ENABLED = false;

        DEFAULT_LAST_SHAPE_CACHE_CLEAR = 0;
        DEFAULT_LAST_OBJECT_CACHE_CLEAR = 0;

        Companion = new Companion2(null);

        CACHE_SIZE = 8;

        TAG = "FlashlightController";

        KEY_FULL_ENABLED = "isScreenLightFullEnabled";
        // Full is the only mode enabled by default.
        DEFAULT_FULL_ENABLED = true;
        KEY_SHAPE_ENABLED = "isScreenLightShapeEnabled";
        KEY_OBJECT_ENABLED = "isScreenLightObjectEnabled";
        KEY_SHAPE_ID = "screenLightShapeId";
        KEY_OBJECT_ID = "screenLightObjectId";
        KEY_LAST_SHAPE_CACHE_CLEAR = "lastShapeCacheClear";
        KEY_LAST_OBJECT_CACHE_CLEAR = "lastObjectCacheClear";
    }
}
