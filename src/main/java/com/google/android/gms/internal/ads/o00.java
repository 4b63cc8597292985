/*
 * Binder proxy that forwards calls to a remote object registered under the interface descriptor
 * given to the superclass. Each method takes a Parcel from a(), writes its arguments in the order
 * the remote side reads them, and sends it with a fixed transaction code. All but y go through I0
 * and return nothing. y sends code 2 through v0 and reads a binder from the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class o00 extends cp implements q00 {
    o00(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void A3(String str, qb.a_2 wrapper) {
        Parcel parcel = a();
        parcel.writeString(str);
        // The string is written before the wrapper, and the remote side must read them in that
        // same order.
        ep.f(parcel, wrapper);
        // Transaction code 1 must match the number the remote stub dispatches on; each method here
        // uses its own code.
        I0(1, parcel);
    }

    @Override
    public final void J1(qb.a_2 wrapper, int i) {
        Parcel parcel = a();
        ep.f(parcel, wrapper);
        parcel.writeInt(i);
        I0(5, parcel);
    }

    @Override
    public final void V0(qb.a_2 wrapper) {
        Parcel parcel = a();
        ep.f(parcel, wrapper);
        I0(9, parcel);
    }

    @Override
    public final void V1(qb.a_2 wrapper) {
        Parcel parcel = a();
        ep.f(parcel, wrapper);
        I0(6, parcel);
    }

    @Override
    public final void V2(j00 argument) {
        Parcel parcel = a();
        ep.f(parcel, argument);
        I0(8, parcel);
    }

    @Override
    public final void p0(qb.a_2 wrapper) {
        Parcel parcel = a();
        ep.f(parcel, wrapper);
        I0(7, parcel);
    }

    @Override
    public final qb.a_2 y(String str) {
        Parcel parcel = a();
        parcel.writeString(str);
        Parcel reply = v0(2, parcel);
        // The binder is read and turned back into a wrapper before the reply Parcel is recycled,
        // because the reply cannot be read after recycle.
        qb.a_2 wrapper = qb.a_2.a_3.v0(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void z5(qb.a_2 wrapper) {
        Parcel parcel = a();
        ep.f(parcel, wrapper);
        I0(3, parcel);
    }
}
