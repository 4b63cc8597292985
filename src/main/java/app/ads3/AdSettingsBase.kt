/*
 * Holds the banner state for a screen light and maps it onto the ad container's visibility. Two
 * flags combine. hidden is set by hideAd and cleared by showAd. bannerVisible is set by
 * setBannerVisible. Here the container is made visible only while hidden is false and
 * bannerVisible is true. Subclasses receive the controller, the ad unit id and the container view,
 * and may override setAdVisible or isShowingAd.
 */
package app.ads3

import android.app.Activity
import android.view.View
import android.view.animation.AlphaAnimation
import app.ads.AdSize
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashlightLiteController

/**
 * The ad banner over a screen light, in the activity's ad container. A tap on the panel shows or
 * hides it; [hideAd] keeps it hidden until [showAd].
 */
abstract class AdSettingsBase(
    protected val controller: FlashlightLiteController,
    activity: Activity,
    protected val adUnitId: String
) : RippleState {

    /** A loaded banner ad. */
    interface Ad {
        fun getAdSize(): AdSize
    }

    protected val adView: View = activity.findViewById(ViewIds.adContainer)
    private var hidden = false
    private var bannerVisible = true
    private var ad: Ad? = null

    /** The loaded banner, or null while none has loaded. */
    fun getAd(): Ad? = ad

    fun isHidden(): Boolean = hidden

    protected open fun isShowingAd(): Boolean = !hidden && bannerVisible && ad != null

    open fun setAdVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        adView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun createFadeAnimation(view: View, from: Float, to: Float): AlphaAnimation =
        AlphaAnimation(from, to).apply { duration = FADE_MILLIS }

    override fun showAd(activity: Activity) {
        hidden = false
        setAdVisible(bannerVisible)
    }

    override fun hideAd(activity: Activity) {
        hidden = true
        setAdVisible(false)
    }

    /**
     * Reapplies bannerVisible after a resume unless hideAd is in force, so a hidden banner stays
     * hidden.
     */
    override fun resumeAd(activity: Activity) {
        if (!hidden) setAdVisible(bannerVisible)
    }

    override fun destroyAd(activity: Activity) {
        ad = null
    }

    override fun setBannerVisible(visible: Boolean) {
        bannerVisible = visible
        // While hidden, the new value is only stored; the next showAd applies it.
        if (!hidden) setAdVisible(visible)
    }

    override fun isBannerVisible(): Boolean = bannerVisible

    companion object {
        private const val FADE_MILLIS = 300L

        /** The alpha of the ad container's backgrounds, so the light shows through. */
        fun backgroundAlpha(): Int = 0xB0
    }
}
