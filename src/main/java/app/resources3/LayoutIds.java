/*
 * Exposes one layout resource id through a mutable static field.
 */
package app.resources3;

public abstract class LayoutIds {

    public static int layout0 = R.layout.action;
}
