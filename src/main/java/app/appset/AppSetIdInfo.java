/*
 * Holds an app set ID and a scope string and writes them as a SafeParcelable. Fields 1 and 2 go
 * inside an object header whose length is filled in afterwards, and AppSetIdInfoCreator reads them
 * back by the same ids.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppSetIdInfo
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new AppSetIdInfoCreator();
    private final String appSetId;
    private final String scope;

    public AppSetIdInfo(String appSetId, String scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a header whose length is filled in by finishObjectHeader after the fields.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must match the ones AppSetIdInfoCreator reads, because that reader skips any
        // other id.
        SafeParcelWriter.writeString(parcel, 1, this.appSetId, false);
        SafeParcelWriter.writeString(parcel, 2, this.scope, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
