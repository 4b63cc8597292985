// Stand-in for the User Messaging Platform (UMP) consent SDK (com.google.android.ump): only the
// members this app calls. No consent form is ever available here.
package com.google.android.ump;

/**
 * Parameters of a consent information update.
 */
public class ConsentRequestParameters {

    /**
     * Kept without a getter; the SDK's class exposes it through isTagForUnderAgeOfConsent.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {

        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
