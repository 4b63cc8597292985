/*
 * Keeps one lazily built instance behind a synchronized getter, so concurrent first calls still
 * create only one. isNight decides from the current hour alone by comparing it with two fixed
 * bounds, and keeps no state between calls.
 */
package twilight;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Tells whether it is night by the device's local time of day. ThemedActivity asks it again on
 * every time broadcast and switches between its day and night styles when the answer changes.
 */
public final class TwilightManager {

    /** Night runs from this hour (inclusive) ... */
    private static final int NIGHT_START_HOUR = 20;
    /** ... to this hour (exclusive) of the next morning. */
    private static final int NIGHT_END_HOUR = 6;

    private static TwilightManager instance;

    private TwilightManager() {
    }

    public static synchronized TwilightManager getInstance(@NonNull final Context context) {
        if (instance == null) {
            instance = new TwilightManager();
        }
        return instance;
    }

    /**
     * Read anew on each call, so a change of time or time zone shows at the next call.
     */
    public boolean isNight() {
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The night window wraps midnight, which is why the test uses or rather than and. Hour 22
        // is night by the first test, hour 3 is night by the second, and hour 12 passes neither.
        return hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR;
    }
}
