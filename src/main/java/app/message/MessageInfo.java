package app.message;

/**
 * Data that comes with a message handed to a ValueListener.
 */
public interface MessageInfo {
}
