// Stand-in for the User Messaging Platform (UMP) consent SDK (com.google.android.ump): only the
// members this app calls. No consent form is ever available here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point of the consent SDK. The stand-in's consent information answers at once that the
 * status is unknown, that no form is available and that ads cannot be requested; loading a form
 * fails, and so does showing the privacy options form.
 */
public final class UserMessagingPlatform {

    private static final ConsentInformation CONSENT_INFORMATION = new NoFormConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /**
     * Calls back on the caller's thread before returning, where the SDK first loads the form and
     * answers later.
     */
    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // 3 is FormError.ErrorCode.INVALID_OPERATION.
        failureListener.onConsentFormLoadFailure(new FormError(3, "No consent form is available."));
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        // 3 is FormError.ErrorCode.INVALID_OPERATION: as with loadConsentForm, there is no form.
        onConsentFormDismissedListener.onConsentFormDismissed(new FormError(3, "No privacy options form is available."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class NoFormConsentInformation implements ConsentInformation {

        @Override
        public int getConsentStatus() {
            // 0 is ConsentStatus.UNKNOWN.
            return 0;
        }

        @Override
        public boolean canRequestAds() {
            return false;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Succeeds at once without reading the activity or params, whereas the SDK's update
            // fetches the status over the network and answers later.
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
        }
    }
}
