package time;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Converts a millisecond count into a duration value.
 */
public abstract class TimeUnits {

    /**
     * The int is passed unchanged with the MILLISECONDS unit, e.g. 300 means 300 ms.
     */
    public static final long millis(int value) {
        return DurationKt.toDuration(value, DurationUnit.MILLISECONDS);
    }
}
