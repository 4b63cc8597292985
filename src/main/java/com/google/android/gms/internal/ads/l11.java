/*
 * Factory whose b() casts the injected ei4 to v21, takes its ra1, and wraps a lambda calling
 * ra.a() in a new wf1 together with ek0.f.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements nh4 {
    private final w01 a;
    private final ei4 b;

    public l11(w01 a, ei4 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object b() {
        ra1 ra = ((v21) b).a();
        return new wf1((rc1) () -> ra.a(), ek0.f);
    }
}
