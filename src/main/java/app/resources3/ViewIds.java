/*
 * Exposes two view ids from R through mutable static fields.
 */
package app.resources3;

public abstract class ViewIds {

    public static int id0 = R.id.arity;
    public static int id1 = R.id.actionListView;
}
