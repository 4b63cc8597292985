/*
 * Immutable pair of a dialog and the watcher to tell when it is dismissed, with value equality
 * over both fields.
 */
package ui.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class QueuedDialogConfig {

    public QueuedDialogConfig(QueueableDialog dialog, DialogWatcher watcher) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(watcher, "watcher");

        this.dialog = dialog;
        this.watcher = watcher;
    }

    public final QueueableDialog getDialog() {
        return dialog;
    }

    public final DialogWatcher getWatcher() {
        return watcher;
    }

    @Override
    public String toString() {
        return "QueuedDialogConfig(dialog=" + dialog + ", watcher=" + watcher + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QueuedDialogConfig)) {
            return false;
        } else {
            QueuedDialogConfig other = (QueuedDialogConfig)o;
            // Fields compare with equals, so two configs wrapping the same dialog and watcher are
            // equal even if created separately.
            if (!Intrinsics.areEqual(dialog, other.dialog)) {
                return false;
            } else if (!Intrinsics.areEqual(watcher, other.watcher)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as dialog*31+watcher, consistent with equals; for example hashes 2
        // and 5 give 67.
        return dialog.hashCode() * 31 + watcher.hashCode();
    }

    private final QueueableDialog dialog;
    private final DialogWatcher watcher;
}
