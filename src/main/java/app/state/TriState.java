/*
 * Three-valued state with On, Off and a third Indeterminate value.
 */
package app.state;

public enum TriState {
    On,
    Off,
    Indeterminate
}
