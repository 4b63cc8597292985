/*
 * Callback told when a queued dialog has been dismissed.
 */
package ui.dialog;

public interface DialogWatcher {

    void onDismissed(QueueableDialog dialog);

}
