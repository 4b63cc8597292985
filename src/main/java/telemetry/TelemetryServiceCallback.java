/*
 * Performs one remote log call: sends the held TelemetryData through the connected service proxy
 * and completes the caller's Task.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryServiceCallback implements RemoteCall {

    public final TelemetryData request;

    public TelemetryServiceCallback(TelemetryData request) {
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completer) throws RemoteException {
        // GoogleApi passes the built client and a completion source as plain objects, so both are
        // cast to their known types.
        TelemetryServiceClient client = (TelemetryServiceClient) service;
        TaskCompletionSource completerResult = (TaskCompletionSource) completer;
        int defaultValue = TelemetryClient.defaultValue;

        ((TelemetryServiceProxy) client.getService()).logTelemetry(this.request);
        // Reached only if logTelemetry returns; a RemoteException propagates instead and the Task
        // is not set here.
        completerResult.setResult(null);
    }
}
