// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A view that would hold a banner ad. Loads never fill, so it stays empty.
 */
public abstract class BaseAdView extends ViewGroup {

    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * No ad fills; the SDK would tell an AdListener, and this app sets none on its banner.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Here resume, pause and destroy do nothing, whereas the SDK's versions resume, pause and
     * release the ad.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
