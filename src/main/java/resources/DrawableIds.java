/*
 * Static table of drawable resource ids: five fixed integers set in the static block and four
 * named fields copied from R when the class initializes. Static initializers run in text order, so
 * the block runs before the named fields are assigned.
 */
package resources;

public abstract class DrawableIds {
    public static int drawable7f08007b;
    public static int drawable7f08010c;
    public static int drawable7f080181;
    public static int drawable7f080182;
    public static int drawable7f080195;

    static {
        DrawableIds.drawable7f08007b = 2131230843;
        DrawableIds.drawable7f08010c = 2131230988;
        DrawableIds.drawable7f080181 = 2131231105;
        DrawableIds.drawable7f080182 = 2131231106;
        DrawableIds.drawable7f080195 = 2131231125;
    }

    public static int proceedIcon = R.drawable.proceed_icon;
    public static int icon = R.drawable.icon;
    public static int headerIcon = R.drawable.header_icon;
    public static int fingerIcon = R.drawable.finger_icon;
}
