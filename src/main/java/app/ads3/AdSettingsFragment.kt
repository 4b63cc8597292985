/*
 * Sets up the ad area of a screen. At construction it finds the ad container and applies the base
 * class's background alpha to each child that has a background. It then sizes a content spacer
 * from the screen size and the current ad, and builds fade-in and fade-out animations for the
 * container. Later, setAdVisible plays the matching fade unless skipFade is set, then passes the
 * change to the base class.
 */
package app.ads3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import app.ads.AdSize
import app.feedback.DeviceUtils
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashlightLiteController

/**
 * Requires a non-null adUnitId: the constructor throws NullPointerException before the base class runs
 * if adUnitId is null.
 */
class AdSettingsFragment(
    flashlightLiteController: FlashlightLiteController,
    activity: Activity,
    adUnitId: String?,
    private val skipFade: Boolean
) : AdSettingsBase(flashlightLiteController, activity, adUnitId!!) {
    private val adContainer: View
    private val fadeInAnimation: AlphaAnimation
    private val fadeOutAnimation: AlphaAnimation

    init {
        adContainer = activity.findViewById(ViewIds.adContainer)
        for (x in 0 until (adContainer as ViewGroup).childCount) {
            // mutate keeps the alpha change from reaching other views that share the same
            // drawable. A child with no background throws NullPointerException here and is
            // skipped.
            try {
                (adContainer as ViewGroup).getChildAt(x).background.mutate().alpha = AdSettingsBase.backgroundAlpha()
            } catch (ignore: NullPointerException) {
            }
        }
        updateAdPosition(activity)
        fadeInAnimation = createFadeAnimation(adContainer, 0.0f, 1.0f)
        fadeOutAnimation = createFadeAnimation(adContainer, 1.0f, 0.0f)
    }

    /**
     * The full screen height is passed when there is no ad or when a non-TALL ad is shown. A TALL
     * ad gets 50 dp less, and a hidden non-TALL ad gets 250 dp less. At density 2.0 and height
     * 1920, a TALL ad passes 1820.
     */
    private fun updateAdPosition(activity: Activity) {
        val deviceSize = DeviceUtils.getScreenSize(activity)
        val ad = getAd()
        if (ad != null) {
            if (!isHidden()
                && ad.getAdSize() !== AdSize.TALL
            ) {
                setAdHeight(activity, deviceSize.x, deviceSize.y)
            } else if (ad.getAdSize() === AdSize.TALL) {
                setAdHeight(
                    activity,
                    deviceSize.x,
                    deviceSize.y - (DeviceUtils.getDensity(activity) * 50).toInt()
                )
            } else {
                setAdHeight(
                    activity,
                    deviceSize.x,
                    deviceSize.y - (DeviceUtils.getDensity(activity) * 250).toInt()
                )
            }
        } else {
            setAdHeight(activity, deviceSize.x, deviceSize.y)
        }
    }

    private fun setAdHeight(activity: Activity, screenWidth: Int, screenHeight: Int) {
        val placeholder = activity.findViewById<View>(ViewIds.contentSpacer)
        // The spacer must sit in a RelativeLayout or this cast throws. Its height becomes the
        // difference of two LayoutSizes results computed from the same screen dimensions.
        val params = placeholder.layoutParams as RelativeLayout.LayoutParams
        params.height = LayoutSizes.scaleHeight(screenWidth, screenHeight) - LayoutSizes.scaleWidth(
            screenWidth,
            screenHeight
        )
        placeholder.layoutParams = params
    }

    public override fun isShowingAd(): Boolean {
        return super.isShowingAd()
    }

    override fun setAdVisible(visible: Boolean) {
        if (!skipFade) {
            if (visible) {
                // Fades only on an actual change, judged from adView's current visibility, so
                // repeated calls with the same value start no animation.
                if (adView.getVisibility() == View.INVISIBLE) {
                    adContainer.setVisibility(View.VISIBLE)
                    adContainer.startAnimation(fadeInAnimation)
                }
            } else {
                if (adView.getVisibility() == View.VISIBLE) {
                    adContainer.startAnimation(fadeOutAnimation)
                }
            }
        }
        super.setAdVisible(visible)
    }
}
