/*
 * Runs the UMP consent flow and reports the result to a StatusListener. showConsentForm requests a
 * consent info update. If a form is available, it is loaded and kept in the ConsentFormStore;
 * then, depending on consent status, it is either queued through the DialogQueue and reported once
 * it closes, or reported straight away. All callbacks share the canRequestAds,
 * privacyOptionsRequired and requestInProgress flags, and each call to notifyListener clears
 * requestInProgress. The context and the listener are held weakly, so steps that need them stop
 * silently once either one has been collected.
 */
package ads.consent;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import ui.dialog.DialogQueue;

import status.ConsentStatusNotifier;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {

    private final ConsentFormStore formRepository;
    private final ConsentInformation consentInformation;
    /**
     * Weak references, so this manager does not keep the activity or the listener alive.
     */
    private final WeakReference contextRef;
    private final WeakReference listenerRef;
    private final DialogQueue queueRepository;

    /**
     * The consent dialog currently queued or shown. enqueueConsentForm creates one only when this
     * is null, and releaseForm sets it back to null, so at most one is pending.
     */
    private AdMobConsentForm consentForm;
    private boolean canRequestAds;
    private boolean privacyOptionsRequired;
    /**
     * Set when showConsentForm starts a request and cleared by notifyListener; while it is true,
     * further showConsentForm calls do nothing.
     */
    private boolean requestInProgress;

    public ConsentManager(Context context, ConsentFormStore consentFormRepository, StatusListener listener, DialogQueue queueRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(consentFormRepository, "consentFormRepository");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");

        this.formRepository = consentFormRepository;
        this.queueRepository = queueRepository;

        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(consentInfo, "getConsentInformation(...)");
        this.consentInformation = consentInfo;
        this.contextRef = new WeakReference(context);
        this.listenerRef = new WeakReference(listener);
    }

    private final Context getContext() {
        return (Context) this.contextRef.get();
    }

    private final StatusListener getListener() {
        return (StatusListener) this.listenerRef.get();
    }

    /**
     * If the context has been collected, no load is started and neither load callback runs.
     */
    private final void loadConsentForm() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        UserMessagingPlatform.loadConsentForm(context,
                consentForm -> onConsentFormLoadSuccess(ConsentManager.this, consentForm),
                formError -> onConsentFormLoadFailure(ConsentManager.this, formError)
        );
    }

    /**
     * Every loaded form is stored first, even when the branch below does not show it.
     */
    private static final void onConsentFormLoadSuccess(ConsentManager consentManager, ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(consentManager, "this$0");

        consentManager.formRepository.setConsentForm(consentForm);

        boolean formRequired;

        // Status 2 queues the form and notifies no one until UpdateListener receives the form
        // result. Statuses 1 and 3 set privacyOptionsRequired to true and notify at once. Any
        // other status sets it to false and notifies.
        switch (consentManager.consentInformation.getConsentStatus()) {
            default :
                formRequired = false;
                consentManager.privacyOptionsRequired = false;
                consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();

                consentManager.notifyListener();
                break;
            case 1 :
                formRequired = false;
                consentManager.privacyOptionsRequired = true;
                consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();

                consentManager.notifyListener();
                break;
            // canRequestAds is not refreshed on this path; UpdateListener reads it after the form
            // closes.
            case 2 : {
                formRequired = true;
                consentManager.enqueueConsentForm();

                break;
            }
            case 3: {
                formRequired = true;
                consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();
                consentManager.privacyOptionsRequired = true;

                consentManager.notifyListener();
                break;
            }
        }

        // formRequired is true only for statuses 2 and 3, and it is reported only while the
        // context is still alive.
        if (consentManager.getContext() != null) {
            new ConsentStatusNotifier(consentManager.getContext()).report(formRequired);
        }
    }

    /**
     * Clears the stored form, notifies with the flag false, and then releases any form still
     * queued from an earlier load.
     */
    private static final void onConsentFormLoadFailure(ConsentManager consentManager, FormError formError) {
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        Intrinsics.checkNotNullParameter(formError, "formError");

        consentManager.privacyOptionsRequired = false;

        consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();
        consentManager.formRepository.setConsentForm(null);

        consentManager.notifyListener();
        consentManager.releaseForm();
    }

    /**
     * requestInProgress is cleared before the listener check, so a new request can start even when
     * no listener is left.
     */
    private final void notifyListener() {
        boolean showPrivacy;

        this.requestInProgress = false;
        StatusListener listener = getListener();
        if (listener == null) return;

        // The second value is true only when privacy options are required and ads cannot be
        // requested: (true, false) gives true, while (true, true) gives false.
        if (this.privacyOptionsRequired && !this.canRequestAds) {
            showPrivacy = true;
        } else {
            showPrivacy = false;
        }

        listener.onStatusChanged(this.canRequestAds, showPrivacy);
    }

    private final void clearPrivacyOptionsRequired() {
        this.privacyOptionsRequired = false;
    }

    private final void enqueueConsentForm() {
        if (getContext() == null) {
            this.requestInProgress = false;
            return;
        }

        // Nothing is queued while an earlier form is still pending, or when the store holds no
        // form.
        if (this.consentForm == null && this.formRepository.getConsentForm() != null) {

            this.consentForm = new AdMobConsentForm(new UpdateListener(), this.formRepository.getConsentForm());
            this.queueRepository.enqueue(this.consentForm);
        }
    }

    /**
     * If no form is available, the listener is notified only while the request is still marked
     * pending. showConsentForm may already have notified and cleared the mark when ads were
     * allowed.
     */
    private static final void onConsentInfoUpdateSuccess(ConsentManager consentManager) {
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        if (consentManager.consentInformation.isConsentFormAvailable()) {
            consentManager.loadConsentForm();
        } else if (consentManager.requestInProgress) {
            consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();
            consentManager.notifyListener();
        }
    }

    /**
     * On failure the cached canRequestAds value is reported, so earlier consent can still allow
     * ads.
     */
    private static final void onConsentInfoUpdateFailure(ConsentManager consentManager, FormError formError) {
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        Intrinsics.checkNotNullParameter(formError, "formError");

        consentManager.canRequestAds = consentManager.consentInformation.canRequestAds();
        consentManager.notifyListener();
    }

    /**
     * A form that was already shown is reported as dismissed to its watcher, while one still
     * waiting is removed from the queue. Either way the reference is dropped, so a new form can be
     * queued.
     */
    public final void releaseForm() {
        if (this.consentForm != null) {
            if (this.consentForm.isRequested()) {
                this.consentForm.notifyWatcher();
            } else {
                this.queueRepository.remove(this.consentForm);
            }
            this.consentForm = null;
        }
    }

    public final boolean isPrivacyOptionsRequired() {
        return this.privacyOptionsRequired;
    }

    /**
     * Once privacyOptionsRequired is true, this method never requests again; only a load failure
     * or a form error sets it back to false.
     */
    public final void showConsentForm() {
        if (!this.privacyOptionsRequired && !this.requestInProgress) {
            clearPrivacyOptionsRequired();

            Context context = getContext();
            if (context == null) {
                return;
            }

            this.requestInProgress = true;

            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            // The context must be an Activity, or this cast throws ClassCastException.
            this.consentInformation.requestConsentInfoUpdate((Activity)context, params,
                    () -> ConsentManager.onConsentInfoUpdateSuccess(ConsentManager.this),
                    formError -> ConsentManager.onConsentInfoUpdateFailure(ConsentManager.this, formError)
            );

            // Reads the cached status right away. If ads are already allowed, the listener is told
            // before the update returns, and requestInProgress is cleared, so the update's success
            // path then notifies only through a form load.
            this.canRequestAds = this.consentInformation.canRequestAds();

            if (this.canRequestAds) {
                notifyListener();
            }
        }
    }

    /**
     * Handles the result of a queued form. Every result rereads canRequestAds and ends with
     * releaseForm, which reports the shown form as dismissed.
     */
    public final class UpdateListener implements ConsentCallback {
        @Override
        public void onFormResult(FormError formError) {
            canRequestAds = consentInformation.canRequestAds();

            if (formError == null) {
                privacyOptionsRequired = true;
                notifyListener();
            } else {
                privacyOptionsRequired = false;
                // An error with code 3 clears the flag but does not notify the listener.
                if (formError.getErrorCode() != 3) {
                    notifyListener();
                }
            }

            releaseForm();
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Receives whether ads can be requested, and whether privacy options must be offered because
     * they are required while ads are blocked.
     */
    public interface StatusListener {
        void onStatusChanged(boolean canRequestAds, boolean privacyOptionsRequired);
    }

    public static final Companion Companion = new Companion(null);
}
