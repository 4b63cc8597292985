package app.button;

/**
 * The handler variable of the instructions pager layout.
 */
public interface ButtonHandler {
}
