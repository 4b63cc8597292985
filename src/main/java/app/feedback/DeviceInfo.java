/*
 * Answers platform questions by comparing Build.VERSION.SDK_INT with a fixed API level for each
 * one. Every method reads the level again on each call, while supportsCurrentFraction is worked
 * out once when the class loads and then kept as a constant. Some checks call the named-release
 * methods instead of repeating a number, so both answers move together if that level changes. No
 * state is shared, so the checks may be called in any order and from any thread.
 */
package app.feedback;

import android.os.Build;

/**
 * Android version and feature checks, each answered from the running platform's API level.
 */
public final class DeviceInfo {

    /** ValueAnimator.setCurrentFraction exists from API 22. */
    public static final boolean supportsCurrentFraction = Build.VERSION.SDK_INT >= 22;

    /**
     * Private so the class is never instantiated; everything in it is static.
     */
    private DeviceInfo() {
    }

    public static boolean isJellyBeanOrNewer() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isOreoOrNewer() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * S is one level above R, so whenever this is true isAndroidROrLater is true as well.
     */
    public static boolean isAndroidSOrNewer() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** Display.getRotation exists from API 8. */
    public static boolean hasRotationApi() {
        return Build.VERSION.SDK_INT >= 8;
    }

    /** Build.HARDWARE exists from API 8. */
    public static boolean shouldReportHardware() {
        // Uses the same level 8 as hasRotationApi, so the two answers always agree.
        return Build.VERSION.SDK_INT >= 8;
    }

    /** From API 11 bitmaps live on the heap and need no recycling. */
    public static boolean isRecyclingUnneeded() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /** Activity.recreate exists from API 11. */
    public static boolean supportsRecreate() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /** PorterDuff.Mode.OVERLAY exists from API 11. */
    public static boolean supportsOverlay() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /** Sensor APIs for the alarms and compass apps: API 9. */
    public static boolean hasSensors() {
        return Build.VERSION.SDK_INT >= 9;
    }

    /** Platform SeekBars are styled natively from Lollipop. */
    public static boolean hasNativeSeekBarStyle() {
        // Delegates to the level-21 check, so a level-22 device gets true and a level-20 device
        // gets false.
        return isLollipopOrLater();
    }

    /** TextView.setTextAppearance(int) exists from API 23. */
    public static boolean supportsSetTextAppearance() {
        return isMarshmallowOrLater();
    }

    /** A system-wide dark theme exists from Android 10. */
    public static boolean hasNightmodeSupport() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Display colour filters (night light) exist from Android 7.1. */
    public static boolean hasDisplayFilter() {
        return Build.VERSION.SDK_INT >= 25;
    }

    /** Activity.setShowWhenLocked exists from API 27. */
    public static boolean supportsShowWhenLocked() {
        return Build.VERSION.SDK_INT >= 27;
    }
}
