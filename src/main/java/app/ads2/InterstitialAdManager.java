/*
 * Keeps at most one loaded interstitial ad per ad unit id in a process-wide singleton and shows
 * each one only once. preloadAd starts a load only when no ad for that id is stored. The load
 * callback then puts the finished ad into the shared map. showAd takes the ad out of the map,
 * shows it and records the show time in private preferences keyed by the ad unit id.
 * showAdWithListener attaches the caller's callback and then delegates to showAd, so preloadAd
 * must be called again before the next show of that unit.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdManager {
    private Map loadedAds = new HashMap<>();
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static InterstitialAdManager instance;
    private SharedPreferences preferences;

    private InterstitialAdManager(Context context) {
        // Opened once, with the context from the first getInstance call.
        preferences = context.getSharedPreferences("amInterstitials", Context.MODE_PRIVATE);
    }

    public synchronized static InterstitialAdManager getInstance(Context context) {
        if(instance == null) {
            instance = new InterstitialAdManager(context);
        }
        return instance;
    }

    private void loadAd(Context context, final String adUnitId) {
        // The ad request passed here comes from AdsInitializer.instance.initAds().
        InterstitialAd.load(context, adUnitId,
                AdsInitializer.instance.initAds(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        storeAd(ad);
                    }

                    public void storeAd(InterstitialAd ad) {
                        // Keyed by the adUnitId captured from loadAd, so a finished load replaces
                        // any earlier entry for that unit.
                        loadedAds.put(adUnitId, ad);
                    }
                });
    }

    public void preloadAd(Context context, String adUnitId) {
        // Only a finished load adds an entry, so a call made while an earlier load is still
        // pending starts another load for the same id.
        if(!loadedAds.containsKey(adUnitId)) {
            loadAd(context, adUnitId);
        }
    }

    public boolean showAd(String adUnitId, Activity activity) {
        InterstitialAd ad = (InterstitialAd)loadedAds.get(adUnitId);
        if(ad != null) {
            ad.show(activity);
            // Removing the ad after showing it means a second showAd for the same id returns false
            // until a new load completes.
            loadedAds.remove(adUnitId);

            // remember when this ad unit was last shown
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(adUnitId, System.currentTimeMillis());
            // commit writes the timestamp synchronously before true is returned.
            editor.commit();
            return true;
        } else {
            return false;
        }
    }

    public boolean showAdWithListener(String adUnitId, Activity activity, FullScreenContentCallback listener) {
        InterstitialAd ad = (InterstitialAd)loadedAds.get(adUnitId);
        if(ad != null) {
            // The callback is set before showAd runs, so the listener receives the show events.
            ad.setFullScreenContentCallback(listener);
            boolean success = showAd(adUnitId, activity);
            if(!success) {
                listener.onAdFailedToShowFullScreenContent(new AdError(99999, "Own show error", ""));
            }
            return success;
        } else {
            // Code 99999 is reported through the listener instead of an SDK error.
            listener.onAdFailedToShowFullScreenContent(new AdError(99999, "Interstitial ad not found", ""));
            return false;
        }
    }
}
