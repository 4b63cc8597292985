/*
 * Receives the result of a shown consent form; a null FormError means no error.
 */
package ads.consent;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onFormResult(FormError formError);
}
