/*
 * Wraps a UMP ConsentForm as a dialog that can wait in a DialogQueue. When show is called, it
 * keeps the given watcher, marks the form as requested and shows the form. The form's result, a
 * FormError or null, goes to the ConsentCallback given at construction. The owner uses isRequested
 * to choose what to do: notifyWatcher reports a dismissal only after show has run, and a form that
 * was never shown has to be taken out of the queue instead.
 */
package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.DialogWatcher;
import ui.dialog.QueueableDialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class AdMobConsentForm implements QueueableDialog {

    /**
     * Assigned only in show, so it stays unset until the queue displays this form.
     */
    private DialogWatcher watcher;

    /**
     * Becomes true in show and is never reset, so a form object is shown at most once in a
     * meaningful way.
     */
    private boolean requested;
    private final ConsentCallback listener;
    private final ConsentForm consentForm;

    private final String tag;

    public AdMobConsentForm(ConsentCallback listener, ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");

        this.listener = listener;
        this.consentForm = consentForm;
        this.tag = "AdMobConsent";
    }

    /**
     * Static bridge called by the lambda in show; it passes the form's result to the listener
     * unchanged, including a null FormError.
     */
    private static final void forwardFormResult(AdMobConsentForm adMobConsentForm, FormError formError) {
        Intrinsics.checkNotNullParameter(adMobConsentForm, "this$0");
        adMobConsentForm.listener.onFormResult(formError);
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void show(AppCompatActivity activity, DialogWatcher watcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(watcher, "watcher");

        this.watcher = watcher;
        // Set before the form is shown, so a release that arrives while the form is on screen goes
        // through notifyWatcher instead of removing the entry from the queue.
        this.requested = true;

        this.consentForm.show(activity,
                formError -> AdMobConsentForm.forwardFormResult(AdMobConsentForm.this, formError));
    }

    /**
     * Does nothing before show. Once show has run, watcher holds the non-null value checked there,
     * so onDismissed receives this same object.
     */
    public final void notifyWatcher() {
        if (this.requested) {
            DialogWatcher watcher = this.watcher;
            if (watcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("watcher");
                watcher = null;
            }

            watcher.onDismissed(this);
        }
    }

    public final boolean isRequested() {
        return this.requested;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion Companion = new Companion(null);
}
