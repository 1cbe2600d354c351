/*
 * Works with Play Billing subscriptions, and each public call opens its own connection first.
 * initalizeBilling reads the three plans into the shared titlelist and priceslist. It also checks
 * for an owned subscription and stores the answer in PrefManager. purchasePremium opens the
 * store's purchase flow for productID. The outcome of that flow comes to the listener set up when
 * the client is built, which calls the callback that purchasePremium stored in purchaseResult.
 */
package com.example.qiblaapp.utills

import android.app.Activity
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The premium subscriptions on the store: their titles and prices, whether one is owned (kept in
 * PrefManager's billing status), and buying the plan in productID.
 */
class BillingClassByBilal(private val activity: Activity) {

    companion object {
        /** Filled in the order monthly, weekly, yearly, which PremiumActivity reads by index. */
        val titlelist = ArrayList<String>()
        /**
         * Indexes line up with titlelist. A plan the store doesn't return is left out of both
         * lists, so if weekly is missing, index 1 holds the yearly plan.
         */
        val priceslist = ArrayList<String>()
        /**
         * Read when purchasePremium runs, so a screen can set it just before buying.
         */
        var productID = "monthly_subscription"
        /**
         * This order sets the order of titlelist and priceslist.
         */
        private val subscriptions = listOf("monthly_subscription", "weekly", "yearly_subscription")
    }

    private val prefManager = PrefManager(activity)
    /**
     * Stays null until purchasePremium runs; before then, the listener only updates PrefManager.
     */
    private var purchaseResult: ((Boolean) -> Unit)? = null

    /**
     * A purchase counts as bought only on an OK result with at least one purchase in the PURCHASED
     * state, so a pending purchase reports false. This listener only ever sets the billing status
     * to true.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener { billingResult, purchases ->
            val bought = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                    purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (bought) prefManager.setBillingStatus(true)
            purchaseResult?.invoke(bought)
        }
        .enablePendingPurchases()
        .build()

    /**
     * Calls onReady on an OK setup result and onFailed on any other. After a disconnect, only a
     * log line is written and no reconnect is tried.
     */
    private fun connect(onReady: () -> Unit, onFailed: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady() else onFailed()
            }

            override fun onBillingServiceDisconnected() {
                Log.d("BillingClassByBilal", "disconnected")
            }
        })
    }

    /**
     * Asks for every id as a SUBS product. The billing result is ignored, and the details list is
     * passed on as the store returns it.
     */
    private fun queryProducts(ids: List<String>, result: (List<ProductDetails>) -> Unit) {
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { _, details -> result(details) }
    }

    /** Reports whether a subscription is owned; with no store connection, the stored status. */
    fun initalizeBilling(callback: (Boolean) -> Unit) {
        // The product query and the purchase query both start here, one after the other, and the
        // callback comes from the purchase query alone. It can therefore run before the title and
        // price lists are filled.
        connect(onReady = {
            queryProducts(subscriptions) { details ->
                titlelist.clear()
                priceslist.clear()
                for (id in subscriptions) {
                    // Looking each id up in the subscriptions order keeps the list order fixed,
                    // whatever order the store answers in.
                    val product = details.firstOrNull { it.productId == id } ?: continue
                    titlelist.add(product.title)
                    // Uses the first pricing phase of the first offer, or an empty string when
                    // there isn't one.
                    priceslist.add(product.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty())
                }
            }
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { _, purchases ->
                val owned = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Unlike the purchase listener, this can reset the stored status to false.
                prefManager.setBillingStatus(owned)
                callback(owned)
            }
        }, onFailed = { callback(prefManager.billingStatus) })
    }

    fun purchasePremium(callback: (Boolean) -> Unit) {
        // Stored before connecting, so the purchase listener can report the flow's result.
        purchaseResult = callback
        connect(onReady = {
            queryProducts(listOf(productID)) { details ->
                val product = details.firstOrNull()
                val offer = product?.subscriptionOfferDetails?.firstOrNull()
                // Reports false without opening a purchase flow.
                if (product == null || offer == null) {
                    callback(false)
                    return@queryProducts
                }
                val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product).setOfferToken(offer.offerToken).build()
                // On OK, the answer comes later through the purchase listener.
                val result = billingClient.launchBillingFlow(
                    activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
                )
                // Only a failure to launch is reported here.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) callback(false)
            }
        }, onFailed = { callback(false) })
    }
}
