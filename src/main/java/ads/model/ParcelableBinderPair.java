/*
 * Holds a boolean flag, a RemoteInterface and a callback binder, written to a Parcel as three
 * numbered fields and rebuilt by ParcelableBinderPairCreator through CREATOR. The remote interface
 * is converted once in the constructor, while the callback binder is stored as given and converted
 * on each getCallback call.
 */
package ads.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.c20;

import parcel.ParcelWriter;
import parcel.ParcelableBase;
import remote.RemoteInterface;
import remote.RemoteInterfaceStub;

public final class ParcelableBinderPair extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableBinderPair> CREATOR = new ParcelableBinderPairCreator();

    private final boolean enabled;

    private final RemoteInterface remoteInterface;

    private final IBinder binder;

    ParcelableBinderPair(boolean enabled, IBinder remoteInterface,
                         IBinder binder) {
        this.enabled = enabled;
        RemoteInterface remote = null;

        // A null binder leaves the remote interface null instead of being passed to
        // RemoteInterfaceStub.asInterface.
        if (remoteInterface != null) {
            remote = RemoteInterfaceStub.asInterface(remoteInterface);
        }
        this.remoteInterface = remote;
        this.binder = binder;
    }

    public final RemoteInterface getRemoteInterface() {
        return remoteInterface;
    }

    public final c20 getCallback() {
        IBinder iBinder = binder;
        if (iBinder == null) {
            return null;
        }
        return b20.V5(iBinder);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeBoolean(parcel, 1, enabled);
        IInterface iInterface = remoteInterface;
        // The interface is turned back into its binder for field 2, and a null interface is
        // written as a null binder, so a pair built with a null binder writes null again.
        ParcelWriter.writeBinder(parcel, 2, iInterface == null ? null : iInterface.asBinder(), false);
        ParcelWriter.writeBinder(parcel, 3, binder, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
