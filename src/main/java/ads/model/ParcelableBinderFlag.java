/*
 * Holds a boolean flag and an optional binder that are written to a Parcel as two numbered fields
 * and rebuilt by ParcelableBinderFlagCreator through CREATOR.
 */
package ads.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.c20;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class ParcelableBinderFlag extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableBinderFlag> CREATOR = new ParcelableBinderFlagCreator();

    private final boolean enabled;

    private final IBinder binder;

    ParcelableBinderFlag(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns null when no binder was supplied; otherwise the stored binder is passed to b20.V5 on
     * each call, and no result is kept.
     */
    public final c20 getCallback() {
        IBinder iBinder = binder;
        if (iBinder == null) {
            return null;
        }
        return b20.V5(iBinder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned by beginObject must be handed back to finishObject once fields 1 and
        // 2 are written.
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeBoolean(parcel, 1, isEnabled());
        ParcelWriter.writeBinder(parcel, 2, binder, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
