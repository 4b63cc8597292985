/*
 * Rebuilds a ParcelableBinderFlag by reading numbered fields up to the end position from
 * SafeParcelReader.u, starting from false and null so that absent fields keep those values.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableBinderFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        boolean enabled = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.o(parcel);
            int fieldId = SafeParcelReader.l(header);
            // Values 1 and 2 match the numbers ParcelableBinderFlag.writeToParcel uses for the
            // flag and the binder; any other value is passed with its header to
            // SafeParcelReader.t.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.t(parcel, header);
                } else {
                    iBinder = SafeParcelReader.p(parcel, header);
                }
            } else {
                enabled = SafeParcelReader.m(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ParcelableBinderFlag(enabled, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableBinderFlag[i];
    }
}
