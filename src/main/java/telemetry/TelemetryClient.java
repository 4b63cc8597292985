/*
 * Logs telemetry to the Google Play services client telemetry service. The static Api object ties
 * TelemetryClientFactory to a client key, and the constructor binds this GoogleApi to it. Each log
 * call builds a TaskApiCall that requires the telemetry feature, runs TelemetryServiceCallback
 * against the connected TelemetryServiceClient, and submits it as a best-effort write whose Task
 * reports the outcome.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends com.google.android.gms.common.api.GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final int defaultValue = 0;
    private static final com.google.android.gms.common.api.Api.ClientKey clientKey;
    private static final com.google.android.gms.common.api.Api.AbstractClientBuilder clientBuilder;
    private static final com.google.android.gms.common.api.Api telemetryApi;

    static {
        clientKey = new com.google.android.gms.common.api.Api.ClientKey();
        clientBuilder = new TelemetryClientFactory();
        telemetryApi = new com.google.android.gms.common.api.Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions settings) {
        super(context, telemetryApi, settings, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task log(TelemetryData request) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder callBuilder = com.google.android.gms.common.api.internal.TaskApiCall.builder();

        callBuilder.setFeatures(TelemetryFeatures.feature);
        // With auto-resolve off, a service that lacks the required feature makes the call fail
        // instead of trying to obtain the feature.
        callBuilder.setAutoResolveMissingFeatures(false);
        callBuilder.run(new TelemetryServiceCallback(request));

        // Best-effort writes return a Task that completes once the remote call finishes or fails.
        return doBestEffortWrite(callBuilder.build());
    }
}
