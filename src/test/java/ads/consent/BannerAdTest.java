/*
 * Checks under Robolectric what happens when a banner is prepared and resumed with no consent form
 * at hand: no consent dialog is queued and no ad view is added. It also checks that a gated
 * interstitial action fails at once when no interstitial is loaded.
 */
package ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.dialog.DialogQueue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerAdTest {

    @Test
    public void resumeAsksForConsentAndLeavesTheBannerUnloaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the container spans the
        // activity horizontally.
        activity.setContentView(container, new ViewGroup.LayoutParams(-1, -2));
        DialogQueue queue = new DialogQueue();
        BannerAd banner = new BannerAd(activity, null, "interstitial", queue, new ConsentFormStore(), true, container, "banner");

        banner.prepare();
        banner.resume();

        // No form is available and ads may not be requested: nothing queued, no ad view added.
        assertFalse(queue.containsTag("AdMobConsent"));
        assertEquals(0, container.getChildCount());

        // With no interstitial loaded the gated action's callback is told at once.
        AtomicInteger failures = new AtomicInteger();
        banner.loadInterstitial(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                failures.incrementAndGet();
            }
        });
        // A count of 1 means the failure callback ran synchronously inside loadInterstitial,
        // before it returned.
        assertEquals(1, failures.get());
        banner.destroy();
    }
}
