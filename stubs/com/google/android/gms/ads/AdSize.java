// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The size of a banner in dp; a width of FULL_WIDTH (-1) spans the screen.
 */
public final class AdSize {

    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The stand-in gives every anchored adaptive banner the standard banner height, 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context goes unused here; the SDK measures the screen with it.
        return new AdSize(width, 50);
    }

    public int getHeight() {
        return height;
    }
}
