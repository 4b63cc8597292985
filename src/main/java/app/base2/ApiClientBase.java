/*
 * Abstract dark-themed activity base; subclasses must implement the Google API client connection
 * and connection-failure callbacks.
 */
package app.base2;

import theme2.DarkThemedActivity;

public abstract class ApiClientBase extends DarkThemedActivity
        implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
}
