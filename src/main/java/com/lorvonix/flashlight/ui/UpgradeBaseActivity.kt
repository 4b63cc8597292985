package com.lorvonix.flashlight.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorvonix.flashlight.FlashlightBaseApplication
import com.lorvonix.flashlight.FlashlightLiteController
import app.feedback.MarketInfo
import resources.R
import app.widget.AdsLoader
import app.widget.ImageTextActivity
import java.util.ArrayList

/**
 * Base activity showing the upgrade options and their purchase state.
 *
 * Provides:
 * - Product ownership tracking
 * - Ad button management
 * - In-app purchase processing
 * - Market-based feature branching
 *
 * Implementation:
 * - Ad buttons stored in map keyed by product ID
 * - Purchase state change broadcasts update the listed ad buttons
 * - If buying "remove_ads" does not succeed on Google Play, an AdsLoader dialog is shown
 */
open class UpgradeBaseActivity : ImageTextActivity() {
    /**
     * Only STATE_CHANGED broadcasts with type 101 are handled. If "obj" is missing or is not an
     * ArrayList, the broadcast is ignored rather than failing the cast.
     */
    private val receiver = object : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) { if (intent.action == "com.lorvonix.flashlight.intent.action.STATE_CHANGED" && intent.getIntExtra("type", -1) == 101) { val products = intent.getSerializableExtra("obj") as? ArrayList<String?> ?: return; updateAdButtons(products) } } }

    protected lateinit var flashlightLiteController: FlashlightLiteController
    protected var adButtons: MutableMap<String, View>? = null
        private set

    /**
     * Every id in the list must be non-null and already have a button in adButtons, so
     * setupAdButtons must have run. An empty list leaves allUpgraded true, which shows the done
     * views.
     */
    private fun updateAdButtons(productIds: ArrayList<String?>) { lifecycleScope.launchWhenCreated { var allUpgraded = true; productIds.forEach{id -> val isProductOwned = flashlightLiteController.isProductOwned(id!!); val adButton: View = adButtons!![id]!!; if (isProductOwned) { adButton.visibility = View.GONE } else { adButton.visibility = View.VISIBLE; allUpgraded = false } }; if (allUpgraded){ findViewById<View>(R.id.remove_ads_done).visibility = View.VISIBLE; findViewById<View>(R.id.remove_ads_done_link).visibility = View.VISIBLE; findViewById<View>(R.id.upgrade_offer).visibility = View.GONE } else { findViewById<View>(R.id.upgrade_offer).visibility = View.VISIBLE; findViewById<View>(R.id.remove_ads_done).visibility = View.GONE; findViewById<View>(R.id.remove_ads_done_link).visibility = View.GONE } } }

    /**
     * This only hides views when "remove_ads" is owned. Otherwise the visibility from the layout
     * is kept. Each call replaces the map, so ids added before are dropped.
     */
    protected fun setupAdButtons() { adButtons = LinkedHashMap(); var allUpgraded = true; val removeAdsButton = findViewById<View>(R.id.remove_ads_button) as Button; adButtons!!["remove_ads"] = removeAdsButton; lifecycleScope.launchWhenCreated { val isProductOwned = flashlightLiteController.isProductOwned("remove_ads"); if (isProductOwned) { removeAdsButton.visibility = View.GONE } else { allUpgraded = false }; if (allUpgraded) { findViewById<View>(R.id.remove_ads_done).visibility = View.VISIBLE; findViewById<View>(R.id.remove_ads_done_link).visibility = View.VISIBLE;findViewById<View>(R.id.upgrade_offer).visibility = View.GONE } } }
    /**
     * Initializes activity with application resources and upgrade UI.
     *
     * Sequence:
     * 1. Create the flashlightLiteController and set the resource ids
     * 2. Call super.onCreate() to initialize base functionality
     * 3. Call setupAdButtons() to register the remove ads button
     * 4. Register the state-change receiver for purchase updates
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before anything else so the lateinit controller exists when
        // setupAdButtons and the receiver use it.
        flashlightLiteController = (applicationContext as FlashlightBaseApplication).createController(this, null)

        titleResId = R.string.upgrade_title
        layoutResId = R.layout.activity_upgrade
        iconResId = R.drawable.upgrade_image

        // call super after setting the resource ids
        super.onCreate(savedInstanceState)
        // This must follow super.onCreate, because the button lookup needs the layout that
        // super.onCreate sets from layoutResId.
        setupAdButtons()

        // The receiver is registered after setupAdButtons, so updateAdButtons never runs before
        // adButtons exists. Not exported, so broadcasts from other apps are not delivered.
        ContextCompat.registerReceiver(this, receiver, IntentFilter("com.lorvonix.flashlight.intent.action.STATE_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * If AdsLoader returns null for this id, the default dialog handling is used.
     */
    override fun onCreateDialog(id: Int): Dialog = AdsLoader.INSTANCE.createDialog(this, id) ?: super.onCreateDialog(id)

    /**
     * This pairs with the registration in onCreate.
     */
    override fun onDestroy() { unregisterReceiver(receiver); super.onDestroy() }

    override fun onStop() { super.onStop() }

    /**
     * Starts the purchase of the "remove_ads" product; if it does not succeed on Google Play,
     * dialog 2 is shown
     */
    fun removeAds(view: View) { lifecycleScope.launch { val ownProduct = flashlightLiteController.purchase(this@UpgradeBaseActivity, "remove_ads"); if (!ownProduct && MarketInfo.market == MarketInfo.MarketType.GOOGLE_PLAY) { AdsLoader.INSTANCE.showDialog(this@UpgradeBaseActivity, 2) { } } } }
}
