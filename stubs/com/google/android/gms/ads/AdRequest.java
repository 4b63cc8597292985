// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

/**
 * A request for one ad. No request is ever filled: loads report ERROR_CODE_NO_FILL.
 */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
