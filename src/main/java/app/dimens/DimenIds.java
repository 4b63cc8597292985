/*
 * Three dimension resource ids held as public, non-final static integer literals.
 */
package app.dimens;

public abstract class DimenIds {
    public static int dimenSmall = 2131165365;
    public static int dimenMedium = 2131165366;
    public static int dimenLarge = 2131165367;
}
