package app.consent;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.p_2;

import ff.o_2;

import ui.dialog.DialogWatcher;
import ui.dialog.QueueableDialog;
import ui.dialog.QueuedDialogConfig;

public final class DalteRelQueueableDialog implements QueueableDialog {
    /**
     * The same tag names the queue entry and the fragment transaction, so both refer to this one
     * dialog.
     */
    private final String tag = "crashlyticsConsentDialog";

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void show(c_2 activity, DialogWatcher watcher) {
        o_2.e(activity, "activity");
        o_2.e(watcher, "watcher");
        p_2 fragmentManager = activity.A0();
        o_2.d(fragmentManager, "getSupportFragmentManager(...)");
        // Passing this and the watcher in the config lets the dialog report back to the queue that
        // showed it.
        new DalteRelDialog(new QueuedDialogConfig(this, watcher)).D2(fragmentManager, getTag());
    }
}
