package common;

/**
 * The handler a bound layout reports to (the bottom bar's handler variable); screens extend it.
 */
public abstract class BaseComponent {
}
