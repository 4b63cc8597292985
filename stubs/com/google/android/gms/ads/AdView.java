// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner ad view.
 */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
