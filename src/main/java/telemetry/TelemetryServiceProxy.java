/*
 * Wraps the remote binder and turns a logTelemetry call into a single one-way transaction. A
 * parcel is obtained, filled with the interface token and then either a null marker or the record,
 * sent, and always recycled.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Binder proxy of the IClientTelemetryService that TelemetryServiceClient binds to.
 */
final class TelemetryServiceProxy implements IInterface {
    /**
     * Written first as the interface token, which the receiving side checks against its own
     * descriptor.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final IBinder remote;

    TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * One-way call 1: the record goes as a present flag followed by its parcel, and no reply is
     * read.
     */
    void logTelemetry(TelemetryData data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            // A leading 0 tells the reader there is no record, so a null argument still sends a
            // well-formed parcel.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Placed in finally so the parcel goes back to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }
}
