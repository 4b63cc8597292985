/*
 * Holds one ConsentForm. ConsentManager stores each form it loads here and sets it back to null
 * when loading fails.
 */
package ads.consent;

import com.google.android.ump.ConsentForm;

public final class ConsentFormStore {

    private ConsentForm consentForm;

    public final ConsentForm getConsentForm() {
        return consentForm;
    }

    public final void setConsentForm(ConsentForm consentForm) {
        this.consentForm = consentForm;
    }
}
