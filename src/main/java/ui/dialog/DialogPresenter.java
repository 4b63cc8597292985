/*
 * Shows a dialog, given the watcher to notify on its dismissal.
 */
package ui.dialog;

public interface DialogPresenter {

    void show(QueueableDialog dialog, DialogWatcher watcher);

}
