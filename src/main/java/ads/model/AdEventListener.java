package ads.model;

import com.google.android.gms.internal.ads.f10;

/**
 * Listener notified with an ad and a string.
 */
public interface AdEventListener {
    /**
     * Called with an ad and a string.
     * 
     * @param ad object passed through the interface.
     * @param memo string passed with the ad.
     */
    void onAdEvent(f10 ad, String memo) ;
}
