/*
 * Wraps a color int in a new ColorDrawable on each call.
 */
package app.widgets;

import android.graphics.drawable.ColorDrawable;

public abstract class ColorDrawables {
    public static ColorDrawable createColorDrawable(int i) {
        return new ColorDrawable(i);
    }
}
