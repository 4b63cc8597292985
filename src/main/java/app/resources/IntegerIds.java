/*
 * Integer resource ids: two written as literals, and two taken from the app's generated R.integer
 * class.
 */
package app.resources;

public abstract class IntegerIds {
    public static int integer2131361867 = 2131361867;
    public static int integer2131361868 = 2131361868;
    public static int videoWidth = com.lorvonix.flashlight.R.integer.videoWidth;
    public static int videoHeight = com.lorvonix.flashlight.R.integer.videoHeight;
}
