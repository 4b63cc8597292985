/*
 * Parses an AppSetIdResult from a SafeParcel by reading field headers up to the end given by the
 * object header. Id 1 becomes the ID, id 2 becomes the int scope, and any other id is skipped.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdResultCreator
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        // If their fields are absent, the scope stays 0 and the ID stays null.
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                scope = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            appSetId = SafeParcelReader.createString(parcel, header);
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSetIdResult(appSetId, scope);
    }

    public final Object[] newArray(int size) {
        return new AppSetIdResult[size];
    }
}
