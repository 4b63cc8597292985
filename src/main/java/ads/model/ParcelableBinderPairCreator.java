/*
 * Rebuilds a ParcelableBinderPair from numbered fields read up to the end position from
 * SafeParcelReader.u; fields that never appear stay false or null.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableBinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        boolean enabled = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.o(parcel);
            int fieldId = SafeParcelReader.l(header);
            // Values 1, 2 and 3 map to the flag, the remote-interface binder and the callback
            // binder, matching the numbering in writeToParcel; any other value is passed with its
            // header to SafeParcelReader.t.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.t(parcel, header);
                    } else {
                        iBinder2 = SafeParcelReader.p(parcel, header);
                    }
                } else {
                    iBinder = SafeParcelReader.p(parcel, header);
                }
            } else {
                enabled = SafeParcelReader.m(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        // Argument order matters: iBinder fills the constructor's remote-interface slot and
        // iBinder2 fills the callback slot.
        return new ParcelableBinderPair(enabled, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBinderPair[i];
    }
}
