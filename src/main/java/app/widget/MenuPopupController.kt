/*
 * Shows a modal list popup of eight icon-and-label entries under an anchor view and turns a tap
 * into navigation: a fixed screen, a more-apps link through MarketLinks, or an activity chosen by
 * the subclass. The owner can set an optional banner-ad manager and an enable flag. When both are
 * set, most entries wait for an interstitial to close or fail to show before they navigate. show()
 * sizes and places the popup on each call, and every item click dismisses it.
 */
package app.widget

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.ListPopupWindow

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.consent.BannerAd

import app.feedback.DeviceUtils
import app.feedback.IconArrayAdapter
import app.feedback.IconItem
import app.feedback.MarketLinks
import app.resources.DrawableIds
import app.resources.StringIds

import com.lorvonix.flashlight.ui.AboutActivity
import com.lorvonix.flashlight.ui.InstructionsActivity
import com.lorvonix.flashlight.ui.ActivityNavigator
import com.lorvonix.flashlight.ui.LikeItBaseActivity
import com.lorvonix.flashlight.ui.SupportBaseActivity
import com.lorvonix.flashlight.ui.TranslationsActivity
import com.lorvonix.flashlight.ui.UpgradeBaseActivity

abstract class MenuPopupController(
    private val activity: Activity, private val anchorView: View,
) : AdapterView.OnItemClickListener {
    /**
     * The order matters because onItemClick dispatches on the position in this array: entry 0 is
     * About and entry 7 is the custom screen. Reordering entries here needs the same change in the
     * when block.
     */
    private val menuItems: Array<IconItem> = arrayOf(
        IconItem(DrawableIds.about, StringIds.about),
        IconItem(DrawableIds.upgrade, StringIds.upgrade),
        IconItem(DrawableIds.likeIt, StringIds.likeIt),
        IconItem(DrawableIds.moreApps, StringIds.moreApps),
        IconItem(DrawableIds.instructions, StringIds.instructions),
        IconItem(DrawableIds.support, StringIds.support),
        IconItem(DrawableIds.translations, StringIds.translations),
        IconItem(DrawableIds.custom, StringIds.custom)
    )

    private val popup = ListPopupWindow(activity)
    private val adapter = IconArrayAdapter(activity, android.R.layout.simple_list_item_1, menuItems)
    /**
     * Interstitials appear only when adManager is non-null and adEnabled is true. Otherwise
     * runWithAd runs each action at once. Neither has to be set before show().
     */
    private var adManager: BannerAd? = null
    private var adEnabled = false

    /**
     * Subclasses must supply the activity for the last menu entry. The like-it, support and
     * upgrade targets default to base activities and can be overridden.
     */
    protected abstract val customActivityClass: Class<*>
    protected open val likeItActivityClass: Class<*>
        get() = LikeItBaseActivity::class.java
    protected open val supportActivityClass: Class<*>
        get() = SupportBaseActivity::class.java
    protected open val upgradeActivityClass: Class<*>
        get() = UpgradeBaseActivity::class.java

    init {
        popup.setAdapter(adapter)
        popup.setModal(true)
        popup.setOnItemClickListener(this)
    }

    fun setAdManager(adManager: BannerAd?) {
        this.adManager = adManager
    }

    fun setAdEnabled(adEnabled: Boolean) {
        this.adEnabled = adEnabled
    }

    /**
     * Holds the action back until the interstitial is dismissed or fails to show, so navigation
     * happens after the ad rather than underneath it.
     */
    private fun runWithAd(action: () -> Unit) {
        if (adEnabled && adManager != null) {
            adManager!!.loadInterstitial(object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    action()
                }

                override fun onAdDismissedFullScreenContent() {
                    action()
                }
            })
        } else {
            action()
        }
    }

    /**
     * Consumes only the Menu key's ACTION_UP and dismisses the popup on it. Every other key event
     * returns false, so the list handles it as usual.
     */
    private fun handleKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            popup.dismiss()
            return true
        }
        return false
    }

    fun show() {
        DeviceUtils.getScreenSize(activity)
        val density = DeviceUtils.getDensity(activity)

        popup.setContentWidth(anchorView.width)
        // Lifts the popup by 8 density-scaled units toward the anchor; at density 2.0 this is -16
        // pixels.
        popup.setVerticalOffset((-8 * density).toInt())
        popup.setAnchorView(anchorView)
        popup.show()
        // The popup's list view exists only while the popup is showing, so the key listener is
        // attached after show() and again on each call.
        popup.listView!!.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            this.handleKey(
                view, keyCode, event
            )
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The click view's context is cast to ActivityNavigator, so the popup must be created
        // from that activity type or the cast throws.
        val ledActivity = view.context as ActivityNavigator
        // Positions 3 and 5 skip runWithAd, so they never wait for an interstitial. Position 5
        // also calls startActivity where the others call openActivity.
        when (position) {
            0 -> runWithAd {
                ledActivity.openActivity(
                    Intent(ledActivity, AboutActivity::class.java)
                )
            }
            
            1 -> runWithAd {
                ledActivity.openActivity(
                    Intent(
                        ledActivity, upgradeActivityClass
                    )
                )
            }
            
            2 -> runWithAd {
                ledActivity.openActivity(
                    Intent(
                        ledActivity, likeItActivityClass
                    )
                )
            }
            
            3 -> MarketLinks.openMoreApps(view.context)
            4 -> runWithAd {
                ledActivity.openActivity(
                    Intent(ledActivity, InstructionsActivity::class.java)
                )
            }
            
            5 -> ledActivity.startActivity(Intent(ledActivity, supportActivityClass))
            6 -> runWithAd {
                ledActivity.openActivity(
                    Intent(ledActivity, TranslationsActivity::class.java)
                )
            }
            
            7 -> runWithAd {
                ledActivity.openActivity(
                    Intent(ledActivity, customActivityClass)
                )
            }
        }

        // Dismissal happens right away, even while an ad-deferred action is still waiting for its
        // callback.
        popup.dismiss()
    }

    companion object
}
