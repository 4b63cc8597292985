package telemetry;

import client.TelemetryRecord;
import connection.RemoteCall;
import tasks.TaskCompletionSource;

public final class TelemetryServiceCallback implements RemoteCall {

    public final TelemetryRecord request;

    public TelemetryServiceCallback(TelemetryRecord request) {
        this.request = request;
    }

    @Override
    public final void execute(Object service, Object completer) {
        TelemetryServiceClient client = (TelemetryServiceClient) service;
        TaskCompletionSource completerResult = (TaskCompletionSource) completer;
        int defaultValue = TelemetryClient.defaultValue;

        ((TelemetryServiceProxy) client.getService()).logTelemetry(this.request);
        // The task completes with null as soon as logTelemetry returns; no reply from the service
        // is awaited.
        completerResult.setResult(null);
    }
}
