/*
 * Holds static helpers only. The class is abstract, so it is never instantiated itself.
 */
package util;

import java.util.Arrays;

/**
 * Null-safe comparisons for the observable setters and views that skip unchanged values.
 */
public abstract class StringUtils {

    /**
     * Two nulls count as equal; exactly one null counts as different.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean intArraysEqual(int[] a, int[] b) {
        // Arrays.equals treats two null arrays as equal and otherwise compares element by element.
        return Arrays.equals(a, b);
    }
}
