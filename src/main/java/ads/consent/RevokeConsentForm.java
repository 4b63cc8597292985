/*
 * A queued dialog that shows the UMP privacy options form. When the form closes, the watcher is
 * told it was dismissed whatever the result. Only a null error then runs onSuccess and enqueues a
 * ConsentRevokedEvent with enqueueUnique.
 */
package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.DialogQueue;
import ui.dialog.DialogWatcher;

import events.ConsentRevokedEvent;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class RevokeConsentForm implements ui.dialog.QueueableDialog {

    private final DialogQueue queueRepository;
    private final Function0 onSuccess;
    private final String tag;

    public RevokeConsentForm(DialogQueue queueRepository, Function0 onSuccess) {
        Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");

        this.queueRepository = queueRepository;
        this.onSuccess = onSuccess;
        this.tag = "revokeAdMobConsent";
    }

    /**
     * The watcher is notified before any success work, so the dialog counts as dismissed even if
     * onSuccess throws.
     */
    private static final void onRevokeResult(DialogWatcher watcher, RevokeConsentForm revokeConsentForm, FormError formError) {
        Intrinsics.checkNotNullParameter(watcher, "$watcher");
        Intrinsics.checkNotNullParameter(revokeConsentForm, "this$0");

        watcher.onDismissed(revokeConsentForm);
        if (formError == null) {
            revokeConsentForm.onSuccess.invoke();
            // A fresh event is created on each success, so repeated revokes pass it to
            // enqueueUnique each time.
            revokeConsentForm.queueRepository.enqueueUnique(new ConsentRevokedEvent());
        }
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void show(AppCompatActivity activity, DialogWatcher watcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(watcher, "watcher");

        UserMessagingPlatform.showPrivacyOptionsForm(activity,
                formError -> RevokeConsentForm.onRevokeResult(watcher, RevokeConsentForm.this, formError));
    }
}
