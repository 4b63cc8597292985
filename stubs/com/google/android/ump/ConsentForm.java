// Stand-in for the User Messaging Platform (UMP) consent SDK (com.google.android.ump): only the
// members this app calls. No consent form is ever available here.
package com.google.android.ump;

import android.app.Activity;

/**
 * A consent form loaded by UserMessagingPlatform.loadConsentForm.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    /** Told when the form closes; a null error means it completed. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
