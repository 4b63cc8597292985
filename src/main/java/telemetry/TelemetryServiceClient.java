/*
 * Connects to the Play services client telemetry service and turns its binder into a
 * TelemetryServiceProxy. TelemetryClientFactory creates it with the caller's options, whose bundle
 * is sent with each service request. The descriptor string must be the same in
 * getServiceDescriptor and createServiceInterface so that binder lookup matches.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient {

    private final TelemetryLoggingOptions settings;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions settings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);

        this.settings = settings;
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // Extra service request arguments come from the options given at construction.
        return this.settings.zaa();
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the string queried in createServiceInterface, or the local interface lookup
        // never matches.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        // Enables dynamic lookup of the service instead of binding only by the fixed start action.
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder service) {
        TelemetryServiceProxy interface2;

        // A null binder yields a null interface rather than a proxy around nothing.
        if (service == null) {
            interface2 = null;
        } else {
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

            // If the binder lives in this process, its existing proxy is reused; otherwise the
            // binder is wrapped in a new proxy for cross-process calls.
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
