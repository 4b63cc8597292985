/*
 * Holds one attribute resource id as a public, non-final static integer literal.
 */
package app.dimens;

public abstract class AttrIds {
    public static int themeAttr = 2130969604;
}
