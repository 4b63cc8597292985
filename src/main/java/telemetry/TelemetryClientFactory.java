package telemetry;

import android.content.Context;
import android.os.Looper;

import client.ClientConfig;
import client.TelemetryOptions;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, ClientConfig clientSettings, Object settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        TelemetryOptions clientSettings2 = (TelemetryOptions) settings;

        return new TelemetryServiceClient(context, looper, clientSettings, clientSettings2, connectionCallbacks, connectionFailedListener);
    }
}
