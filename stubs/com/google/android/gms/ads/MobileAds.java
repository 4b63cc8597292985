// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): only the members this app
// calls. No ad is ever filled here.
package com.google.android.gms.ads;

/**
 * Global settings of the ads SDK.
 */
public final class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /**
     * Stored only; this stub has no getRequestConfiguration, unlike the SDK.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
