/*
 * Dialog that can wait in a queue, identified by tag.
 */
package ui.dialog;

public interface QueueableDialog {

    String getTag();

    void show(androidx.appcompat.app.AppCompatActivity manager, DialogWatcher watcher);

}
