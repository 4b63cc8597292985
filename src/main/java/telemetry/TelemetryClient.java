package telemetry;

import android.content.Context;

import apifeatures.TelemetryFeatures;
import client.TelemetryLogger;
import client.TelemetryOptions;
import client.TelemetryRecord;
import tasks.Task;

public final class TelemetryClient extends com.google.android.gms.common.api.b_2 implements TelemetryLogger {

    public static final int defaultValue = 0;
    private static final com.google.android.gms.common.api.a_2.g_2 clientSettings;
    private static final com.google.android.gms.common.api.a_2.a_3 clientBuilder;
    private static final com.google.android.gms.common.api.a_2 telemetryApi;

    static {
        clientSettings = new com.google.android.gms.common.api.a_2.g_2();
        clientBuilder = new TelemetryClientFactory();
        telemetryApi = new com.google.android.gms.common.api.a_2("ClientTelemetry.API", clientBuilder, clientSettings);
    }

    public TelemetryClient(Context context, TelemetryOptions settings) {
        super(context, telemetryApi, settings, com.google.android.gms.common.api.b_2.a_2.c);
    }

    @Override
    public final Task log(TelemetryRecord request) {
        // The call wraps a TelemetryServiceCallback for this request, which completes the returned
        // task with null once logTelemetry has returned.
        com.google.android.gms.common.api.internal.c_2.a_2 taskResult = com.google.android.gms.common.api.internal.c_2.a();

        taskResult.d(TelemetryFeatures.feature);
        taskResult.c(false);
        taskResult.b(new TelemetryServiceCallback(request));

        return d(taskResult.a());
    }
}
