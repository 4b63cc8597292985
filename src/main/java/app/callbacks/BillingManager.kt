/*
 * Wraps the Play Billing client for one-time in-app products: it connects on demand, starts
 * purchases, acknowledges bought items and reports whether a product is owned. The outcome of a
 * purchase is not returned by launchPurchaseFlow; it arrives later through the client's update
 * listener, which turns each callback into a PurchaseOutcome on PurchaseFlow. The purchase and
 * query paths first call ensureConnected, and a successful connection is cached in isConnected so
 * later calls skip reconnecting. Purchases are acknowledged when they arrive through the listener,
 * and owned ones can be acknowledged again on demand through acknowledgeOwnedPurchases.
 */
package app.callbacks

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BillingManager(
    application: Application,
    scope: CoroutineScope,
) {

    enum class ConnectResult { SUCCESS, TIMEOUT, DISCONNECTED, ERROR }

    enum class PurchaseResult { PROCESSING, DISCONNECTED, PRODUCT_UNAVAILABLE, ERROR }

    sealed class PurchaseOutcome {
        data class Success(val purchases: List<String>) : PurchaseOutcome()
        object Cancelled : PurchaseOutcome()
        object Failed : PurchaseOutcome()
    }

    private var isConnected = false
    /**
     * Has no replay and no buffer, so an outcome emitted while nothing collects PurchaseFlow is
     * dropped, and emit suspends until active collectors take it.
     */
    private val purchaseUpdates = MutableSharedFlow<PurchaseOutcome>()

    val PurchaseFlow = purchaseUpdates.asSharedFlow()
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            CoroutineScope(Dispatchers.Default).launch {
                if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                    // Each acknowledgement is launched on the injected scope and not awaited, so
                    // Success can be emitted before acknowledgement finishes.
                    purchases.forEach { purchase ->
                        scope.launch(Dispatchers.IO) { acknowledgePurchase(purchase) }
                    }
                    // Only PURCHASED entries add product IDs; for example, one PURCHASED purchase
                    // with products a and b plus one PENDING purchase yields Success([a, b]), and
                    // an all-pending list yields Success with an empty list.
                    purchaseUpdates.emit(
                        PurchaseOutcome.Success(
                            purchases
                                .filter { purchase -> purchase.purchaseState == Purchase.PurchaseState.PURCHASED }
                                .fold(mutableListOf<String>()) { productIds, purchase ->
                                    productIds.addAll(purchase.products)
                                    productIds
                                }
                        )
                    )
                } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                    purchaseUpdates.emit(PurchaseOutcome.Cancelled)
                } else {
                    // Any other code lands here, and so does OK with a null purchase list.
                    purchaseUpdates.emit(PurchaseOutcome.Failed)
                }
            }
        }

    private val billingClient =
        BillingClient.newBuilder(application)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

    /**
     * Relies only on the cached flag and does not check the live client state.
     */
    suspend fun ensureConnected(): ConnectResult {
        if (!isConnected) return connect()
        return ConnectResult.SUCCESS
    }

    suspend fun connect(): ConnectResult {
        if (isConnected) return ConnectResult.SUCCESS

        // The state listener passes its result to the callback from awaitResult, and the returned
        // CancelCallback ends the client connection.
        val connectResult = awaitResult<ConnectResult> { callback ->
            billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        callback.onResult(mapResponseCode(billingResult.responseCode))
                    }

                    override fun onBillingServiceDisconnected() {
                        // A disconnect can be reported after setup has already delivered a result,
                        // so an IllegalStateException from onResult is ignored here.
                        try {
                            callback.onResult(ConnectResult.DISCONNECTED)
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                }
            )
            object : CancelCallback { override fun cancel() = billingClient.endConnection() }
        }

        // Only SUCCESS sets the flag; TIMEOUT, DISCONNECTED or ERROR leave it false, so the next
        // ensureConnected tries again.
        isConnected = (connectResult == ConnectResult.SUCCESS)

        return connectResult
    }

    /**
     * Only OK, SERVICE_TIMEOUT and SERVICE_DISCONNECTED have their own results; every other code,
     * listed or not, maps to ERROR.
     */
    private fun mapResponseCode(responseCode: Int): ConnectResult = when(responseCode) {
        BillingResponseCode.OK -> ConnectResult.SUCCESS
        BillingResponseCode.SERVICE_TIMEOUT -> ConnectResult.TIMEOUT
        BillingResponseCode.SERVICE_DISCONNECTED -> ConnectResult.DISCONNECTED
        BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.SERVICE_UNAVAILABLE,
        BillingResponseCode.BILLING_UNAVAILABLE,
        BillingResponseCode.ITEM_UNAVAILABLE,
        BillingResponseCode.DEVELOPER_ERROR,
        BillingResponseCode.ERROR,
        BillingResponseCode.USER_CANCELED,
        BillingResponseCode.ITEM_NOT_OWNED,
        BillingResponseCode.ITEM_ALREADY_OWNED -> ConnectResult.ERROR
        else -> ConnectResult.ERROR
    }

    /**
     * Returns PROCESSING once the billing screen has been requested, and the real result is sent
     * on PurchaseFlow.
     */
    suspend fun launchPurchaseFlow(productId: String, activity: Activity): PurchaseResult {
        when(ensureConnected()) {
            ConnectResult.TIMEOUT,
            ConnectResult.DISCONNECTED -> return PurchaseResult.DISCONNECTED
            ConnectResult.ERROR -> return PurchaseResult.ERROR
            else -> Unit
        }

        val productDetails =
            queryProductDetails(productId) ?: return PurchaseResult.PRODUCT_UNAVAILABLE

        val productDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

        // When the activity is finishing, no flow is launched, but the method still returns
        // PROCESSING.
        if (!activity.isFinishing) {
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }

        return PurchaseResult.PROCESSING
    }

    /**
     * Asks for one INAPP product and returns the first details entry, or null when the list is
     * null or empty.
     */
    private suspend fun queryProductDetails(productId: String) : ProductDetails? {
        val product =
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        val queryParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(listOf<QueryProductDetailsParams.Product>(product))
                .build()
        val productDetailsResult = billingClient.queryProductDetails(queryParams)
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()

        return productDetails
    }

    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // Pending and already acknowledged purchases are skipped, so calling this again for the
        // same purchase sends nothing.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams)
            }
        }
    }

    /**
     * Returns null when no connection could be made, which lets callers tell "unknown" apart from
     * "no purchases".
     */
    private suspend fun queryActivePurchases(): PurchasesResult? {
        ensureConnected()
        if (!isConnected) return null

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

        return billingClient.queryPurchasesAsync(queryPurchasesParams)
    }

    suspend fun acknowledgeOwnedPurchases() {
        val activePurchases = queryActivePurchases() ?: return

        // Acknowledgements run one after another, each waiting for the previous one to finish.
        activePurchases.purchasesList.forEach { purchase ->
            acknowledgePurchase(purchase)
        }
    }

    /**
     * Returns null when billing is unreachable; a product whose purchase is only pending counts as
     * not owned, so the result is false.
     */
    suspend fun hasProduct(productId: String): Boolean? {
        val activePurchases = queryActivePurchases() ?: return null

        return activePurchases.purchasesList.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchase.products.contains(productId)
        }
    }
}
