package app.ids;

/**
 * A class containing view resource ids used within this app. The values are hard coded.
 */
public abstract class DialogResourceIds {
    /**
     * The values are literal integers, so they must match the generated resource ids of this
     * build.
     */
    public static int firstId = 2131296532;
    public static int secondId = 2131296814;
    public static int thirdId = 2131297001;
}
