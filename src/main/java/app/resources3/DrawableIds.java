/*
 * Exposes three drawable resource ids through mutable static fields for other code to read.
 */
package app.resources3;

public abstract class DrawableIds {

    public static int drawable0 = R.drawable.background_1;
    public static int drawable1 = R.drawable.background_2;
    public static int drawable2 = R.drawable.background_4;
}
