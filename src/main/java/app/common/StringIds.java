/*
 * Sixteen public static int fields, stringIdA through stringIdP, each set to a fixed number. None
 * is final, so any code can reassign one, and every later read sees whatever value was stored
 * last.
 */
package app.common;

public abstract class StringIds {
    public static int stringIdA = 2131820628;
    public static int stringIdB = 2131820629;
    public static int stringIdC = 2131820673;
    public static int stringIdD = 2131820693;
    public static int stringIdE = 2131820717;
    public static int stringIdF = 2131820718;
    public static int stringIdG = 2131820914;
    public static int stringIdH = 2131820918;
    public static int stringIdI = 2131820935;
    public static int stringIdJ = 2131820944;
    public static int stringIdK = 2131821029;
    public static int stringIdL = 2131821030;
    public static int stringIdM = 2131821044;
    public static int stringIdN = 2131821090;
    public static int stringIdO = 2131821105;
    public static int stringIdP = 2131821106;
}
