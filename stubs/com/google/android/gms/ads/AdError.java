// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

/**
 * An error of the ads SDK: a code, a message and the domain that raised it.
 */
public class AdError {

    /**
     * Unlike the SDK's AdError, no getCode, getMessage or getDomain reads these back here.
     */
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
