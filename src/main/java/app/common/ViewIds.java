/*
 * Holds public static int id fields in two groups, eleven named viewIdA to viewIdK and twenty-six
 * named layoutIdA to layoutIdZ, each set to a fixed number. None is final, so code anywhere can
 * reassign them.
 */
package app.common;

public abstract class ViewIds {
    /**
     * viewIdA to viewIdF take six consecutive values, starting one above layoutIdZ; viewIdG to
     * viewIdK are spread further apart.
     */
    public static int viewIdA = 2131296299;
    public static int viewIdB = 2131296300;
    public static int viewIdC = 2131296301;
    public static int viewIdD = 2131296302;
    public static int viewIdE = 2131296303;
    public static int viewIdF = 2131296304;
    public static int viewIdG = 2131296342;
    public static int viewIdH = 2131296447;
    public static int viewIdI = 2131296546;
    public static int viewIdJ = 2131296582;
    public static int viewIdK = 2131297013;
    /**
     * layoutIdA to layoutIdZ rise in steps of one, so layoutIdA plus 25 equals layoutIdZ.
     */
    public static int layoutIdA = 2131296273;
    public static int layoutIdB = 2131296274;
    public static int layoutIdC = 2131296275;
    public static int layoutIdD = 2131296276;
    public static int layoutIdE = 2131296277;
    public static int layoutIdF = 2131296278;
    public static int layoutIdG = 2131296279;
    public static int layoutIdH = 2131296280;
    public static int layoutIdI = 2131296281;
    public static int layoutIdJ = 2131296282;
    public static int layoutIdK = 2131296283;
    public static int layoutIdL = 2131296284;
    public static int layoutIdM = 2131296285;
    public static int layoutIdN = 2131296286;
    public static int layoutIdO = 2131296287;
    public static int layoutIdP = 2131296288;
    public static int layoutIdQ = 2131296289;
    public static int layoutIdR = 2131296290;
    public static int layoutIdS = 2131296291;
    public static int layoutIdT = 2131296292;
    public static int layoutIdU = 2131296293;
    public static int layoutIdV = 2131296294;
    public static int layoutIdW = 2131296295;
    public static int layoutIdX = 2131296296;
    public static int layoutIdY = 2131296297;
    public static int layoutIdZ = 2131296298;
}
