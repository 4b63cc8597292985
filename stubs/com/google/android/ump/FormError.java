// Stand-in for the User Messaging Platform (UMP) consent SDK (com.google.android.ump): only the
// members this app calls. No consent form is ever available here.
package com.google.android.ump;

/**
 * An error of a consent form or consent request.
 */
public class FormError {

    private final int errorCode;
    /**
     * This stub has no getMessage, unlike the SDK's FormError.
     */
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
