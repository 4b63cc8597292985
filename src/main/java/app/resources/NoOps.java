/*
 * Holds a single static method whose body does nothing when called.
 */
package app.resources;

public abstract class NoOps {
    public static void doNothing() {
    }
}
