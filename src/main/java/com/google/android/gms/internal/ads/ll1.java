/*
 * Supplies the sk1 built by the wrapped el1: both a() and b() fetch a new value on each call and
 * pass it through wh4.b before returning it.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements nh4 {
    private final el1 a;

    public ll1(el1 a) {
        this.a = a;
    }

    public final sk1 a() {
        sk1 sk = this.a.a();
        wh4.b(sk);
        return sk;
    }

    @Override
    public final Object b() {
        sk1 sk = this.a.a();
        wh4.b(sk);
        return sk;
    }
}
