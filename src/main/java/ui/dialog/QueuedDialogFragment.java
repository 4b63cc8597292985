/*
 * Dialog fragment that forwards its own dismissal to the watcher in its config, so a DialogQueue
 * can advance.
 */
package ui.dialog;

import android.content.DialogInterface;

import ui.dialog2.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class QueuedDialogFragment extends BaseDialogFragment {

    public QueuedDialogFragment() {
        // Retained across recreation so config survives; onDismiss refuses to run otherwise.
        setRetainInstance(true);
    }

    protected final QueuedDialogConfig getConfig() {
        QueuedDialogConfig value = config;
        if (value != null) {
            return value;
        } else {
            // Reading config before setConfig throws instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("config");
            return null;
        }
    }

    protected final void setConfig(QueuedDialogConfig value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        config = value;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (!getRetainInstance()) {
            throw new IllegalStateException("Queued dialogs must retain their instance.");
        }
        // The watcher is told before the base dismiss handling runs.
        getConfig().getWatcher().onDismissed(getConfig().getDialog());
        super.onDismiss(dialog);
    }

    protected QueuedDialogConfig config;
}
