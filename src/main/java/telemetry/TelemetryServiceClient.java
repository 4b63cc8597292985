package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apifeatures.TelemetryFeatures;
import client.ClientConfig;
import client.ServiceClient;
import client.TelemetryOptions;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import features.Feature;

public final class TelemetryServiceClient extends ServiceClient {

    private final TelemetryOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientSettings, TelemetryOptions settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);

        this.settings = settings;
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        // The options are sent as request extras through their bundle form.
        return this.settings.toBundle();
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface below. If only one of them
        // changes, the local lookup no longer finds the proxy and the binder is always wrapped.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder service) {
        TelemetryServiceProxy interface2;

        if (service == null) {
            interface2 = null;
        } else {
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                interface2 = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                interface2 = new TelemetryServiceProxy(service);
            }
        }

        return interface2;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.features;
    }
}
