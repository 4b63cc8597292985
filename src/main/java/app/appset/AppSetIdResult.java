/*
 * Holds an app set ID with an integer scope, both readable through getters, and parcels them as a
 * SafeParcelable. The ID goes in field 1 and the scope goes in field 2 as an int, and
 * AppSetIdResultCreator reads them back the same way.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppSetIdResult
extends AbstractSafeParcelable {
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
        // finishObjectHeader back-fills the length at this position, so every field must be
        // written between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.appSetId, false);
        SafeParcelWriter.writeInt(parcel, 2, this.scope);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
