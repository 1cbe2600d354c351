// Stand-in for the Google Mobile Ads SDK (an ad service that can't be reached here): the calls the
// app makes, with no ad network behind them. Every load ends, on the main thread, in its failure
// callback with "no fill", so the app's ad paths run their fallbacks.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
        Log.d("MobileAds", "initialized without an ad network")
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

internal fun noFill(adUnitId: String, onFailed: (LoadAdError) -> Unit) {
    Log.d("MobileAds", "no fill for $adUnitId")
    Handler(Looper.getMainLooper()).post { onFailed(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill")) }
}

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = mutableMapOf<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun build() = AdRequest(extras)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdRequest) = noFill(adUnitId) { adListener?.onAdFailedToLoad(it) }
}

class AdLoader private constructor(private val adUnitId: String, private val listener: AdListener?) {
    fun loadAd(request: AdRequest) = noFill(adUnitId) { listener?.onAdFailedToLoad(it) }

    class Builder(context: Context, private val adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * The native-ad listener is dropped, unlike the SDK's builder, which calls it for each
         * loaded ad.
         */
        fun forNativeAd(onLoaded: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(adUnitId, listener)
    }
}
