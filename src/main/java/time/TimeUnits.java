package time;

import pf.c_2;
import pf.d_2;

/**
 * Converts a millisecond count into a duration value.
 */
public abstract class TimeUnits {

    /**
     * The int is passed unchanged with the MILLISECONDS unit, e.g. 300 means 300 ms.
     */
    public static final long millis(int value) {
        return c_2.o(value, d_2.MILLISECONDS);
    }
}
