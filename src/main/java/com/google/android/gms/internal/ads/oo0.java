/*
 * Shared singleton factory that, for any URI and header map, returns a new array of three l2_2
 * instances in a fixed order.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public final class oo0 implements s2_2 {
    public static final oo0 b = new oo0();

    private oo0() {
    }

    @Override
    public final l2_2[] a(Uri uri, Map map) {
        int value = r2_2.a;
        int i = po0.M;
        return new l2_2[]{new f9_2(), new u7_2(), new z8_2(qa_2.a, 32, null, null, ih3.K(), null)};
    }
}
