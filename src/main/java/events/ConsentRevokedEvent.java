package events;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvonix.flashlight.R;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.DialogWatcher;
import ui.dialog.QueueableDialog;

/**
 * Queued after the privacy options form closed without error: tells the user that the ad consent
 * choices were updated. The watcher is told when the message is dismissed.
 */
public final class ConsentRevokedEvent implements QueueableDialog {

    private final String tag = "consentRevoked";

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void show(AppCompatActivity activity, DialogWatcher watcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(watcher, "watcher");

        new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_revoked_title)
                .setMessage(R.string.consent_revoked_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener((DialogInterface dialog) -> watcher.onDismissed(this))
                .show();
    }
}
