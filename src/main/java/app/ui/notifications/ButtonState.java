package app.ui.notifications;

/**
 * Enum class defining the two possible press states.
 */
enum ButtonState {
    /**
     * Represents the pressed state.
     */
    Pressed,
    /**
     * Represents the released state.
     */
    Released
}
