package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import lb.a_2;
import lb.b_2;

/**
 * Parcels the ID as string field 1 and the scope as int field 2. These must match
 * AppSetIdResultCreator.
 */
public final class AppSetIdResult
extends a_2 {
    public static final Parcelable.Creator<AppSetIdResult> CREATOR = new AppSetIdResultCreator();
    private final String appSetId;
    private final int scope;

    public AppSetIdResult(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    public final int getScope() {
        return this.scope;
    }

    public final String getAppSetId() {
        return this.appSetId;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = b_2.a(parcel);
        b_2.m(parcel, 1, this.appSetId, false);
        b_2.h(parcel, 2, this.scope);
        b_2.b(parcel, headerPosition);
    }
}
