/*
 * Holds one BillingManager and exposes ownership checks, purchase launches and acknowledgement to
 * subclasses. initBilling must run before any other member is used, because the lateinit field
 * throws until it is set. Once set, a coroutine connects the manager and then feeds its purchase
 * flow through a BillingStateCollector back into this object's state calls.
 */
package com.lorvonix.flashlight

import android.app.Activity
import android.app.Application
import app.callbacks.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class PurchaseManager(application: Application) : AppVersionTracker(application) {


    private lateinit var billingRepository: BillingManager

    /**
     * The guard makes later calls no-ops, so only one repository and one collecting coroutine are
     * made.
     */
    protected fun initBilling(application: Application) {
        if (!isRepositoryInitialized()) {
            billingRepository = BillingManager(application, GlobalScope)
            // The coroutine runs in GlobalScope on the IO dispatcher, so it is not tied to any
            // activity.
            GlobalScope.launch(Dispatchers.IO) {
                // connect first, then forward every purchase update
                billingRepository.connect()
                // The connection comes first, so the flow is only collected once connect has
                // returned, and collect suspends while the flow emits.
                billingRepository.PurchaseFlow.collect(BillingStateCollector(this@PurchaseManager))
            }
        }
    }

    suspend fun isProductOwned(productId: String): Boolean {
        // A null answer counts as not owned.
        return billingRepository.hasProduct(productId) ?: false
    }

    suspend fun launchPurchase(parentActivity: Activity, productId: String): Boolean {
        // Only PROCESSING yields true. The exhaustive when makes any new result value a compile
        // error here.
        return when (billingRepository.launchPurchaseFlow(productId, parentActivity)) {
            BillingManager.PurchaseResult.PROCESSING -> return true
            BillingManager.PurchaseResult.DISCONNECTED,
            BillingManager.PurchaseResult.PRODUCT_UNAVAILABLE,
            BillingManager.PurchaseResult.ERROR -> return false
        }
    }

    suspend fun refreshBilling() {
        billingRepository.acknowledgeOwnedPurchases()
    }

    fun isRepositoryInitialized() : Boolean {
        return ::billingRepository.isInitialized
    }

    companion object

}
