/*
 * Puts a banner AdView into an activity and loads it only after the consent flow allows ad
 * requests. The constructor finds the AdView by id or creates one, then builds a lazy adaptive
 * size, a consent status listener and a connectivity receiver. prepare creates the ConsentManager
 * that resume, pause and the receiver use, so it must run first; in adaptive mode it also sets the
 * ad unit, the size and the container height. Consent results arrive in handleConsentResult, which
 * loads the ad and may run a weakly held callback. When the network comes back, the receiver asks
 * for consent again.
 */
package ads.consent;

import app.feedback.DeviceInfo;
import app.ads2.AdsInitializer;
import app.ads2.InterstitialAdManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

import device.display.DeviceChecker;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.dialog.DialogQueue;

public final class BannerAd {

    private final Activity activity;
    private final AdView adView;
    /**
     * Holds an AdSizeProvider; the size is computed on the first getAdSize call and reused
     * afterwards, so later layout or rotation changes do not change it.
     */
    private final Lazy lazyAdSize;
    private final String placementId;
    private final boolean adaptive;
    private final ViewGroup container;
    private final String adUnitId;
    private final DialogQueue queueRepository;
    private final ConsentFormStore consentFormRepository;

    private boolean adLoadStarted;
    /**
     * Weak reference, so the runnable can be collected if the caller holds no other reference to
     * it; it stays null until setCallback is called.
     */
    private WeakReference callbackRef;
    private ConsentManager consentManager;
    /**
     * Keeps registration paired: resume registers at most once, and destroy unregisters only after
     * a registration, because Android throws when an unregistered receiver is removed.
     */
    private boolean receiverRegistered;

    public BannerAd(Activity activity, Integer adViewId, String placementId, DialogQueue queueRepository, ConsentFormStore consentFormRepository, boolean adaptive, ViewGroup container, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");
        Intrinsics.checkNotNullParameter(consentFormRepository, "consentFormRepository");

        this.activity = activity;
        this.placementId = placementId;
        this.queueRepository = queueRepository;
        this.consentFormRepository = consentFormRepository;
        this.adaptive = adaptive;
        this.container = container;
        this.adUnitId = adUnitId;

        AdView view2;
        // With no id, a fresh AdView is created with no parent; in adaptive mode loadAd later adds
        // it to the container.
        if (adViewId != null) {
            int pc = adViewId.intValue();
            View view = activity.findViewById(pc);
            if (view == null) {
                throw new IllegalArgumentException(
                        "AdView not found.".toString());
            }
            // The view found must really be an AdView; any other type throws ClassCastException
            // here.
            view2 = (AdView) view;
        } else {
            view2 = new AdView(activity);
        }
        this.adView = view2;

        final class AdSizeProvider extends Lambda implements Function0 {
            AdSizeProvider() {
                super(0);
            }

            @Override
            public final AdSize invoke() {
                Rect bounds;
                // Stays -1 on non-tablets, and that value is passed unchanged to the SDK size call
                // below.
                int widthDp = -1;
                if (DeviceChecker.INSTANCE.isTablet(getActivity(BannerAd.this))) {
                    // On Android R and later the current window bounds are read; earlier versions
                    // build a Rect from the default display's pixel size.
                    if (DeviceInfo.isAndroidROrLater()) {
                        bounds = getActivity(BannerAd.this).getWindowManager().getCurrentWindowMetrics().getBounds();
                    } else {
                        DisplayMetrics metrics = new DisplayMetrics();
                        getActivity(BannerAd.this).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        bounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                    }
                    Intrinsics.checkNotNull(bounds);
                    float adWidth = getAdView(BannerAd.this).getWidth();
                    // The view width is 0 before layout, so the window width is used instead.
                    // Example: width 0, window 1600 px, density 2.0 gives 1600 / 2.0 = 800 dp.
                    if (adWidth == 0.0f) {
                        adWidth = (float)bounds.width();
                    }
                    widthDp = (int)(adWidth / getActivity(BannerAd.this).getResources().getDisplayMetrics().density);
                }
                AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(BannerAd.this), widthDp);
                Intrinsics.checkNotNullExpressionValue(size, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
                return size;
            }
        }
        this.lazyAdSize = LazyKt.lazy(new AdSizeProvider());

        // Passed to each ConsentManager created in prepare; it sends every status change to
        // handleConsentResult.
        this.statusListener = (canRequestAds, privacyOptionsRequired) ->
                handleConsentResult(BannerAd.this,canRequestAds, privacyOptionsRequired
                );

        this.connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.ConnectivityManager cm = (service instanceof android.net.ConnectivityManager) ? (android.net.ConnectivityManager)service : null;

                if (cm == null) {
                    return;
                }

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Only an active network that is connected or connecting triggers a new consent
                // request, and not once privacy options are already required, because
                // showConsentForm would ignore the call anyway.
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    if (!getConsentManager(BannerAd.this).isPrivacyOptionsRequired()) {
                        getConsentManager(BannerAd.this).showConsentForm();
                    }
                }
            }
        };
    }

    public static final Activity getActivity(BannerAd bannerAd) {
        return bannerAd.activity;
    }

    public static final AdView getAdView(BannerAd bannerAd) {
        return bannerAd.adView;
    }

    public static final ConsentManager getConsentManager(BannerAd bannerAd) {
        return bannerAd.consentManager;
    }

    /**
     * adLoadStarted guards loadAd so repeated consent callbacks load the ad only once.
     */
    private static final void handleConsentResult(BannerAd bannerAd, boolean canRequestAds, boolean privacyOptionsRequired) {
        Intrinsics.checkNotNullParameter(bannerAd, "this$0");

        // A result that allows ads loads the banner only if no load has started yet.
        if (canRequestAds && !bannerAd.adLoadStarted) {
            bannerAd.loadAd();
        }

        // Runs the callback on every result that carries the privacy flag, even after the ad has
        // loaded. ConsentManager sets that flag only when privacy options are required and ads
        // cannot be requested.
        if (privacyOptionsRequired) {
            WeakReference callbackRef = bannerAd.callbackRef;
            if (callbackRef != null) {
                Runnable callback = (Runnable) callbackRef.get();
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }

    private final ConsentManager.StatusListener statusListener;
    private final BroadcastReceiver connectivityReceiver;

    private final AdSize getAdSize() {
        return (AdSize) this.lazyAdSize.getValue();
    }

    /**
     * resume calls this each time, and the flag keeps it to one registration. pause does not
     * unregister, so the receiver stays active until destroy.
     */
    private final void registerReceiver(){
        if (!this.receiverRegistered) {
            IntentFilter filter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
            this.activity.registerReceiver(this.connectivityReceiver, filter);
            this.receiverRegistered = true;
        }
    }

    private final void unregisterReceiver() {
        if (this.receiverRegistered) {
            this.activity.unregisterReceiver(this.connectivityReceiver);
            this.receiverRegistered = false;
        }
    }

    /**
     * adLoadStarted is set first, so a consent result that arrives during this method does not
     * start a second load.
     */
    private final void loadAd() {
        this.adLoadStarted = true;
        if (this.adaptive) {
            ViewGroup.LayoutParams lp = this.adView.getLayoutParams();
            android.widget.FrameLayout.LayoutParams flp = (lp instanceof android.widget.FrameLayout.LayoutParams) ? (android.widget.FrameLayout.LayoutParams)lp : null;
            if (flp != null) {
            // Gravity only applies when the view sits in a FrameLayout.
            flp.gravity = Gravity.CENTER;}
            if (flp != null) {
            this.adView.setLayoutParams(flp);}
            ViewGroup viewGroup = this.container;
            // Adaptive mode needs a container; without one this throws IllegalArgumentException,
            // and the ad request below is never made.
            if (viewGroup == null) throw new IllegalArgumentException("Required value was null.".toString());
            viewGroup.addView(this.adView);
        }
        AdRequest adRequest = AdsInitializer.instance.initAds();

        // A NoClassDefFoundError from the ads SDK is printed and swallowed, so the interstitial
        // preload below still runs.
        try {
            this.adView.loadAd(adRequest);
        } catch(NoClassDefFoundError e) {
            e.printStackTrace();
        }
        // The interstitial is preloaded only when a placement id was given, so loadInterstitial
        // can show it later.
        if (this.placementId != null) {
            InterstitialAdManager.getInstance(this.activity).preloadAd(this.activity, this.placementId);
        }
    }

    // -------- Public API --------

    public final void prepare() {
        // In adaptive mode adUnitId and container are required, and each missing value throws
        // IllegalArgumentException before the ConsentManager is created.
        if (this.adaptive) {
            BaseAdView config = this.adView;
            String str = this.adUnitId;
            if (str == null) {
                throw new IllegalArgumentException("adUnitId must be set.".toString());
            }
            config.setAdUnitId(str);
            this.adView.setAdSize(getAdSize());
            ViewGroup viewGroup = this.container;
            if (viewGroup == null) {
                throw new IllegalArgumentException(
                        "Required value was null.".toString());
            }
            ViewGroup.LayoutParams lp = viewGroup.getLayoutParams();
            // Converts the ad height from dp to pixels, for example 50 dp at density 3.0 gives a
            // container height of 150 px.
            lp.height = (int) (getAdSize().getHeight() * this.activity.getResources().getDisplayMetrics().density);
            viewGroup.setLayoutParams(lp);
        }

        // The ConsentManager holds the activity and the listener weakly, and this field is the
        // only reference to it here.
        this.consentManager = new ConsentManager(this.activity, this.consentFormRepository, this.statusListener, this.queueRepository);
    }

    /**
     * Each resume asks for consent again and then restarts the AdView; ConsentManager ignores the
     * call while a request is pending or privacy options are required.
     */
    public final void resume() {
        this.consentManager.showConsentForm();
        this.adView.resume();
        registerReceiver();
    }

    /**
     * Removes a consent form still waiting in the queue, or reports a shown one as dismissed, so
     * it does not outlive the pause.
     */
    public final void pause() {
        this.consentManager.releaseForm();
        this.adView.pause();
    }

    public final void destroy() {
        this.adView.destroy();
        unregisterReceiver();
    }

    /**
     * Without a placement id, failure is reported through the callback with error code 99999, and
     * no interstitial is requested.
     */
    public final void loadInterstitial(FullScreenContentCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.placementId == null) {
            callback.onAdFailedToShowFullScreenContent( new AdError(99999, "No consent or interstitial ad", ""));
            return;
        }
        InterstitialAdManager.getInstance(this.activity).showAdWithListener(this.placementId, this.activity, callback);
    }

    /**
     * Only a weak reference is kept, so the caller must hold the runnable for it to run later from
     * handleConsentResult.
     */
    public final void setCallback(Runnable buyProRunnable) {
        Intrinsics.checkNotNullParameter(buyProRunnable, "buyProRunnable");
        this.callbackRef = new WeakReference(buyProRunnable);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion Companion = new Companion(null);
}
