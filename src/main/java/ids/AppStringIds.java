/*
 * Holds one integer resource id, assigned once when the class initializes.
 */
package ids;

public abstract class AppStringIds {
    public static int res7f0902e4;

    static {
        AppStringIds.res7f0902e4 = 2131296996;
    }
}
