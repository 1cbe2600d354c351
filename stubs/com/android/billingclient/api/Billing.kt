// Stand-in for the Google Play Billing library (the store can't be reached here). It answers as a
// store with nothing bought: the connection succeeds, there are no purchases and no products. Only
// a test's own call to StoreStandIn adds products or lets a purchase go through.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object StoreStandIn {
    internal val products = mutableMapOf<String, ProductDetails>()
    internal val purchases = mutableListOf<Purchase>()
    var approvePurchases = false

    fun addSubscription(productId: String, title: String, formattedPrice: String) {
        products[productId] = ProductDetails(productId, title, listOf(
            ProductDetails.SubscriptionOfferDetails("offer-$productId",
                ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(formattedPrice))))))
    }

    fun reset() {
        products.clear()
        purchases.clear()
        approvePurchases = false
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class BillingClient private constructor(private val purchasesListener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private val ok get() = BillingResult(BillingResponseCode.OK)

    fun startConnection(listener: BillingClientStateListener) {
        // Always reports success, posted to the main looper, and never calls
        // onBillingServiceDisconnected, while the library connects to the Play Store service and
        // can report failures or a disconnect.
        main.post { listener.onBillingSetupFinished(ok) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        main.post { listener.onProductDetailsResponse(ok, params.products.mapNotNull { StoreStandIn.products[it.productId] }) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        main.post { listener.onQueryPurchasesResponse(ok, StoreStandIn.purchases.toList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        main.post {
            if (StoreStandIn.approvePurchases) {
                val purchase = Purchase(params.productDetailsParams.map { it.productDetails.productId })
                StoreStandIn.purchases.add(purchase)
                purchasesListener?.onPurchasesUpdated(ok, listOf(purchase))
            } else {
                // Unless a test approves purchases, every flow ends as a user cancel with null
                // purchases, whatever happens on screen.
                purchasesListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return ok
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

class Purchase(val products: List<String>) {
    /**
     * Every purchase here is PURCHASED; the library can also report PENDING.
     */
    val purchaseState = PurchaseState.PURCHASED

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String, val title: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String)
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String) {
        class Builder {
            private var productId = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = this
            fun build() = Product(productId)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = listOf<Product>()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor() {
    class Builder {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParams: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder {
            private lateinit var productDetails: ProductDetails
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            /**
             * The offer token is dropped, and the flow keeps only product ids, while the library
             * uses the token to choose the subscription offer.
             */
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var params = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(params: List<ProductDetailsParams>) = apply { this.params = params }
        fun build() = BillingFlowParams(params)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
