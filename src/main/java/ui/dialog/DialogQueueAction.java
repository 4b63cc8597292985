/*
 * Two singleton commands, Attach and Detach, that DialogQueueViewModel.onAction maps to attaching
 * or detaching its presenter.
 */
package ui.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogQueueAction {

    private DialogQueueAction() {}

    /**
     * The marker argument is ignored; subclasses pass null to reach the private constructor.
     */
    public DialogQueueAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Attach extends DialogQueueAction {
        public static final Attach INSTANCE = new Attach();

        private Attach() {
            super(null);
        }
    }

    public static final class Detach extends DialogQueueAction {
        public static final Detach INSTANCE = new Detach();

        private Detach() {
            super(null);
        }
    }

}
