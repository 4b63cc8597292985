package app.ui.notifications;

/**
 * Represents the visibility state of a component.
 */
public enum VisibilityState {
    /**
     * The component is visible.
     */
    Visible,
    /**
     * The component is hidden.
     */
    Invisible
}
