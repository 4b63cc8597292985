/*
 * Connects an activity's ad container to a banner callback once the purchase check allows it.
 * setAdsHost must run before setupAds, which otherwise returns without doing anything. The check
 * runs in a coroutine on the activity's lifecycleScope, so the callback or the hiding happens
 * later, and not at all once that scope is cancelled.
 */
package app.ads3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.resources.ViewIds
import com.lorvonix.flashlight.FlashlightLiteController
import kotlinx.coroutines.launch

/**
 * Hands an activity's ad container to its banner unless "remove_ads" is owned.
 */
class AdsHost(private val controller: FlashlightLiteController) {
    private var activity: AppCompatActivity? = null
    private var onContainer: ((ViewGroup) -> Unit)? = null

    fun setAdsHost(activity: AppCompatActivity, onContainer: (ViewGroup) -> Unit) {
        this.activity = activity
        this.onContainer = onContainer
    }

    fun setupAds() {
        val activity = activity ?: return
        activity.lifecycleScope.launch {
            if (controller.isPurchased("remove_ads")) {
                hideAds(activity)
            } else {
                onContainer?.invoke(findAdsContainer(null, activity))
            }
        }
    }

    companion object {
        fun findAdsContainer(root: View?, activity: Activity): ViewGroup =
            (root?.findViewById(ViewIds.adContainer) ?: activity.findViewById(ViewIds.adContainer))

        fun hideAds(activity: Activity) {
            activity.findViewById<View>(ViewIds.adContainer)?.visibility = View.GONE
        }
    }
}
