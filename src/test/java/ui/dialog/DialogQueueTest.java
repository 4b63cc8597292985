/*
 * Plain JUnit tests of DialogQueue that need no Android runtime. Named is a dialog known only by
 * its tag, and its show does nothing. The presenter lambda records each presented tag in shown and
 * keeps the latest DialogWatcher, so the test can report dismissals. Nothing is presented before
 * attach. After attach, the queue presents one dialog at a time, and dismissing or removing that
 * dialog lets the next one through.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DialogQueueTest {

    private static final class Named implements QueueableDialog {
        private final String tag;

        Named(String tag) {
            this.tag = tag;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public void show(AppCompatActivity activity, DialogWatcher watcher) {
        }
    }

    private final List<String> shown = new ArrayList<>();
    private DialogWatcher watcher;
    private final DialogPresenter presenter = (dialog, w) -> {
        shown.add(dialog.getTag());
        watcher = w;
    };

    @Test
    public void showsOneDialogAtATimeInOrderOnceAttached() {
        DialogQueue queue = new DialogQueue();
        Named first = new Named("first");
        queue.enqueue(first);
        queue.enqueue(new Named("second"));
        queue.enqueueUnique(new Named("first"));
        assertEquals(List.of(), shown);

        queue.attach(presenter);
        assertEquals(List.of("first"), shown);

        // a dismissal of a dialog that is not on screen changes nothing
        watcher.onDismissed(new Named("second"));
        assertEquals(List.of("first"), shown);

        watcher.onDismissed(first);
        assertEquals(List.of("first", "second"), shown);
    }

    @Test
    public void removingTheDialogOnScreenLetsTheNextOneShow() {
        DialogQueue queue = new DialogQueue();
        queue.attach(presenter);
        Named first = new Named("first");
        queue.enqueue(first);
        queue.remove(first);

        // The queue is attached and nothing is on screen after the removal, so this dialog is
        // presented at once and shown becomes first, second.
        queue.enqueue(new Named("second"));
        assertEquals(List.of("first", "second"), shown);
    }
}
