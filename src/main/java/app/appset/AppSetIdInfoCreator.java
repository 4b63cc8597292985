/*
 * Rebuilds an AppSetIdInfo from a SafeParcel. The object header gives the end position, and field
 * headers are read until that position is reached: id 1 becomes the app set ID, id 2 becomes the
 * scope, and any other id is skipped.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdInfoCreator
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        String scope = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                scope = SafeParcelReader.createString(parcel, header);
                continue;
            }
            appSetId = SafeParcelReader.createString(parcel, header);
        }
        // Checks that reading stopped exactly at the end; fields that never appeared stay null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSetIdInfo(appSetId, scope);
    }

    public final Object[] newArray(int size) {
        return new AppSetIdInfo[size];
    }
}
