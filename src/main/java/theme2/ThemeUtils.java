/*
 * Reads one boolean attribute from the context's current theme, and isNotStyled returns its
 * negation. A theme without the attribute reads as false, so isNotStyled then returns true.
 */
package theme2;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import app.feedback.ColorIds;

public abstract class ThemeUtils {

    public static boolean isNotStyled(@NonNull final Context context) {
        return !hasStyledFlag(context);
    }

    /**
     * Reads the boolean theme attribute from the current theme.
     */
    public static boolean hasStyledFlag(@NonNull final Context context) {
        final TypedArray array = context.obtainStyledAttributes(new int[]{ColorIds.styledFlag});
        boolean result = array.getBoolean(0, false);
        // The value is copied out before recycle, because a recycled TypedArray must not be read
        // again.
        array.recycle();
        return result;
    }
}
