/*
 * Static table of string resource ids: eight fixed integers set in the static block and one named
 * field copied from R when the class initializes. Static initializers run in text order, so the
 * block runs before the named field is assigned.
 */
package resources;

public abstract class StringIds {
    public static int string7f11017c;
    public static int string7f11017d;
    public static int string7f11017f;
    public static int string7f110180;
    public static int string7f110181;
    public static int string7f110182;
    public static int string7f110183;
    public static int string7f11022a;

    static {
        StringIds.string7f11017c = 2131820924;
        StringIds.string7f11017d = 2131820925;
        StringIds.string7f11017f = 2131820927;
        StringIds.string7f110180 = 2131820928;
        StringIds.string7f110181 = 2131820929;
        StringIds.string7f110182 = 2131820930;
        StringIds.string7f110183 = 2131820931;
        StringIds.string7f11022a = 2131821098;
    }

    public static int allNotificationsItem = R.string.allNotificationsItem;
}
