/*
 * Keeps dialogs in order and shows only the front one at a time through a weakly held
 * DialogPresenter. Each show hands over the private dismiss listener, and its callback removes the
 * front and presents the next, so dialogs advance one by one. While no presenter is attached,
 * enqueued dialogs just wait, and attach presents the front if nothing is showing.
 */
package ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DialogQueue {

    /**
     * Index 0 is the dialog being shown whenever showing is true.
     */
    private final List queue = new ArrayList();
    private boolean showing;
    /**
     * Weak, so the queue never keeps a presenter alive; it is empty until attach.
     */
    private WeakReference owner = new WeakReference(null);
    private final DialogWatcher dismissListener = new DialogWatcher() {
        @Override
        public void onDismissed(QueueableDialog dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            // Ignores dismissals of anything but the shown front, such as a late callback for a
            // dialog that remove already dropped.
            if (!showing || !Intrinsics.areEqual(queue.get(0), dialog)) return;

            // Now remove it since it has been dismissed.
            queue.remove(0);
            showing = false;

            // Show the next queued dialog.
            if (queue.size() > 0) {
                presentFront();
            }
        }
    };

    private DialogPresenter getOwner() {
        return (DialogPresenter)owner.get();
    }

    private void setOwner(DialogPresenter value) {
        owner = new WeakReference(value);
    }

    private void presentFront() {
        if (canPresent()) {
            showing = true;
            DialogPresenter presenter = getOwner();
            if (presenter != null) {
                presenter.show((QueueableDialog)queue.get(0), dismissListener);
            }
        }
    }

    private boolean canPresent() {
        return getOwner() != null && queue.size() > 0;
    }

    public final void enqueue(QueueableDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        queue.add(dialog);
        if (!showing) {
            presentFront();
        }
    }

    /**
     * Skips the dialog if any queued entry, shown or waiting, has an equal tag.
     */
    public final void enqueueUnique(QueueableDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (containsTag(dialog.getTag())) return;
        enqueue(dialog);
    }

    public final boolean containsTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        boolean isCollection = queue instanceof Collection;
        boolean found = false;
        if (!isCollection || !queue.isEmpty()) {
            Iterator iter = queue.iterator();

            do {
                if (!iter.hasNext()) {
                    return found;
                }
            } while (!Intrinsics.areEqual(((QueueableDialog)iter.next()).getTag(), tag));

            found = true;
        }
        return found;
    }

    public final boolean contains(QueueableDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        return queue.contains(dialog);
    }

    public final void attach(DialogPresenter owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Attaching the presenter already held does nothing.
        if (!Intrinsics.areEqual(getOwner(), owner)) {
            setOwner(owner);
            if (!showing) {
                presentFront();
            }
        }
    }

    public final void remove(QueueableDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (contains(dialog)) {
            // Removing the front frees the slot and shows the next; removing a waiting entry
            // leaves the shown one alone.
            boolean wasFront = Intrinsics.areEqual(queue.get(0), dialog);
            queue.remove(dialog);
            if (wasFront) {
                showing = false;
                presentFront();
            }
        }
    }

    public final void detach(DialogPresenter owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only the held presenter can detach itself; showing is left as is, so a dismissal of the
        // shown dialog still removes it.
        if (Intrinsics.areEqual(getOwner(), owner))
            setOwner(null);
    }
}
