package app.ui.notifications;

/**
 * Enum class defining the two possible enabled states.
 */
public enum EnabledState {
    /**
     * Represents the enabled state.
     */
    Enabled,
    /**
     * Represents the disabled state.
     */
    Disabled
}
