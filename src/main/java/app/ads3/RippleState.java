/*
 * Implemented by AdSettingsBase. Lifecycle calls take the activity, while banner visibility is set
 * and read separately.
 */
package app.ads3;

import android.app.Activity;

/**
 * The ad banner over a screen light: shown, hidden or toggled by a tap on the panel.
 */
public interface RippleState {
    void showAd(Activity activity);

    void hideAd(Activity activity);

    void resumeAd(Activity activity);

    void destroyAd(Activity activity);

    void setBannerVisible(boolean visible);

    boolean isBannerVisible();
}
