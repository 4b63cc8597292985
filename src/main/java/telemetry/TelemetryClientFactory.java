/*
 * Builds the connected client for the telemetry Api when GoogleApi needs one, passing the
 * connection callbacks straight through to TelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class TelemetryClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options object must be TelemetryLoggingOptions, as TelemetryClient supplies; any
        // other type throws ClassCastException.
        TelemetryLoggingOptions clientSettings2 = (TelemetryLoggingOptions) settings;

        return new TelemetryServiceClient(context, looper, clientSettings, clientSettings2, connectionCallbacks, connectionFailedListener);
    }
}
