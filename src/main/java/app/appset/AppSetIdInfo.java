package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import lb.a_2;
import lb.b_2;

/**
 * Parcels the app set ID and scope as string fields 1 and 2. AppSetIdInfoCreator must read the
 * same field numbers.
 */
public final class AppSetIdInfo
extends a_2 {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new AppSetIdInfoCreator();
    private final String appSetId;
    private final String scope;

    public AppSetIdInfo(String appSetId, String scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a header whose length is filled in by b_2.b after the fields.
        int headerPosition = b_2.a(parcel);
        b_2.m(parcel, 1, this.appSetId, false);
        b_2.m(parcel, 2, this.scope, false);
        b_2.b(parcel, headerPosition);
    }
}
