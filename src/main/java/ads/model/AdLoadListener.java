package ads.model;

import com.google.android.gms.internal.ads.f10;

/**
 * Listener notified with an ad.
 */
public interface AdLoadListener {
    /**
     * Called with an ad.
     * 
     * @param ad object passed through the interface.
     */
    void onAdLoaded(f10 ad);
}
