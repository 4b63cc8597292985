/*
 * Queue entry for the crash-consent dialog: show creates a DalteRelDialog whose config pairs this
 * entry with the given watcher, and shows it on the activity's support fragment manager under
 * getTag's value.
 */
package app.consent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.DialogWatcher;
import ui.dialog.QueueableDialog;
import ui.dialog.QueuedDialogConfig;

public final class DalteRelQueueableDialog implements QueueableDialog {
    /**
     * Fixed tag, so every dialog shown by this entry is added to the fragment manager under the
     * same name.
     */
    private final String tag = "crashlyticsConsentDialog";

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void show(AppCompatActivity activity, DialogWatcher watcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        new DalteRelDialog(new QueuedDialogConfig(this, watcher)).show(fragmentManager, getTag());
    }
}
