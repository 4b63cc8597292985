// Stand-in for the User Messaging Platform (UMP) consent SDK (com.google.android.ump): only the
// members this app calls. No consent form is ever available here.
package com.google.android.ump;

import android.app.Activity;

/**
 * The user's consent status, updated by requestConsentInfoUpdate.
 */
public interface ConsentInformation {

    int getConsentStatus();

    boolean canRequestAds();

    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
