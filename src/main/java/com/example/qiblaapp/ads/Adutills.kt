/*
 * Holds one preloaded interstitial and one preloaded native ad in private fields. Showing either
 * one takes it out of its field, so each preloaded ad is shown at most once, and reload asks for
 * the next one. Screens mostly go through showInterThen and the native show methods. These read a
 * placement through BaseActivity.showAd and turn every outcome into a single continuation or a
 * hidden container. isPurchased stops every public load and show method before an ad is requested.
 */
package com.example.qiblaapp.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.qiblaapp.baseproject.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bralatec.qibla.compass.databinding.AdLayoutNewWithmediaOldLangBinding
import com.bralatec.qibla.compass.databinding.AdLayoutWithmediaBinding
import com.bralatec.qibla.compass.databinding.AdLoadingLayoutBinding

/**
 * Ad placements and loading. Each placement flag is "ON" or "OFF"; the splash screen fills them from
 * remote config and the defaults stand when that fails. A purchased user gets no ads, and every ad
 * path still ends in its listener so navigation goes on.
 */
object Adutills {
    /**
     * Checked when an ad is shown, not only when it loads. An interstitial loaded before a
     * purchase stays in its field but is not shown.
     */
    var isPurchased = false

    var SHOW_INTRO = "ON"
    var SHOW_PREMIUM = "ON"
    var PREMIUM_CROSS_INTER = "ON"
    var SHOW_LANGUAGE = "ON"
    var SHOW_NOTIFICATIONSCREEN = "ON"

    var SPLASH_INTER_PLACEMENT = "ON"
    var INTRO_INTER_PLACEMENT = "ON"
    var NOTIIFICATION_INTER_PLACEMENT = "ON"
    var HOMEPRAYER_INTER_PLACEMENT = "ON"
    var HOMEQURAN_INTER_PLACEMENT = "ON"

    var LANG_NATIVE_PLACEMENT = "ON"
    var INTRO_NATIVE_PLACEMENT = "ON"
    var INTROFULLSCREEN_NATIVE_PLACEMENT = "ON"
    var NOTIIFICATION_NATIVE_PLACEMENT = "ON"

    var NOTIIFICATION_BANNER_PLACEMENT = "ON"
    var NOTIIFICATION_BACKINTER_PLACEMENT = "ON"
    var DASHBOARD_BANNER_PLACEMENT = "ON"

    var PERMISSION_NATIVE_PLACEMENT = "ON"
    var EXIT_NATIVE_PLACEMENT = "ON"
    var EXIT_INTER_PLACEMENT = "ON"

    var BannerIdAdmob = "ca-app-pub-0000000000000000/0000000001"
    var InterIdAdmob = "ca-app-pub-0000000000000000/0000000002"
    var NativeIdAdmob = "ca-app-pub-0000000000000000/0000000003"

    /**
     * Single slots: a new preload replaces any ad still held here, and showing clears the slot
     * before the ad appears.
     */
    private var interstitialAd: InterstitialAd? = null
    private var nativeAd: NativeAd? = null

    fun preLoadAdmobInterAd(listener: AdListener?, context: Context, adUnitId: String) {
        // A purchased user gets an error callback instead of a load, so a waiting listener still
        // hears back once.
        if (isPurchased) {
            listener?.onAdError()
            return
        }
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                listener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load also drops any earlier ad, so the slot stays empty until the next
                // successful load.
                interstitialAd = null
                listener?.onAdError()
            }
        })
    }

    /**
     * Shows the preloaded interstitial, after a short loading screen when showLoading. Ends in
     * onAdDismissed once it closes, or in onAdError when none is loaded, it fails to show, or the
     * user has purchased. With reload, the next one is preloaded.
     */
    fun showAdmobInterstitialAd(activity: Activity, showLoading: Boolean, listener: AdListener, reload: Boolean) {
        val ad = interstitialAd
        if (isPurchased || ad == null) {
            // Even when there is nothing to show, reload starts a preload, so a later call may
            // find an ad ready.
            if (reload) preLoadAdmobInterAd(null, activity, InterIdAdmob)
            listener.onAdError()
            return
        }
        // Cleared before showing, so a second call made while this ad is up finds the slot empty
        // and reports an error instead of showing it twice.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                if (reload) preLoadAdmobInterAd(null, activity, InterIdAdmob)
                listener.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                listener.onAdError()
            }
        }
        if (!showLoading) {
            ad.show(activity)
            return
        }
        val loading = Dialog(activity)
        loading.setContentView(AdLoadingLayoutBinding.inflate(activity.layoutInflater).root)
        // The dialog can't be cancelled, so back can't close it during the one-second delay. The
        // posted runnable dismisses it and then shows the ad on the activity captured here.
        loading.setCancelable(false)
        loading.show()
        Handler(Looper.getMainLooper()).postDelayed({
            loading.dismiss()
            ad.show(activity)
        }, 1000)
    }

    /** Runs next at once when the placement is off, else after its interstitial (shown or not). */
    fun showInterThen(activity: BaseActivity, placement: String, next: () -> Unit) {
        // The placement is checked first, so an off placement skips even the loading dialog.
        if (!activity.showAd(placement)) {
            next()
            return
        }
        // showLoading is true and reload is false here, so this path never preloads the next
        // interstitial itself.
        showAdmobInterstitialAd(activity, true, object : AdListener {
            // showAdmobInterstitialAd never calls this; only onAdError and onAdDismissed lead to
            // next.
            override fun onAdLoaded() {}
            override fun onAdError() = next()
            override fun onAdDismissed() = next()
        }, false)
    }

    /**
     * Loads a fresh banner on each call. The container receives the AdView only after it loads,
     * replacing what it held before, and is hidden on failure.
     */
    fun loadBannerAdCollapsable(container: FrameLayout, activity: Activity, adUnitId: String) {
        if (isPurchased) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adUnitId
        adView.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container.visibility = View.GONE
            }
        }
        // The "collapsible" extra set to "bottom", passed to the AdMob adapter, requests a
        // collapsible banner anchored at the bottom.
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
    }

    fun preLoadAdmobNativeAd(listener: AdListener?, context: Context, adUnitId: String) {
        if (isPurchased) {
            listener?.onAdError()
            return
        }
        // Replaces any native ad still held in the slot.
        loadNative(context, adUnitId, {
            nativeAd = it
            listener?.onAdLoaded()
        }, { listener?.onAdError() })
    }

    /** Shows a native ad in the container (filling it when fullScreen); hides it when none fills. */
    fun showAdmobNativeAd(
        activity: Activity, container: FrameLayout, shimmer: ShimmerFrameLayout?,
        showMedia: Boolean, reload: Boolean, fullScreen: Boolean
    ) = showNative(activity, container, shimmer, reload) { ad ->
        val binding = AdLayoutWithmediaBinding.inflate(activity.layoutInflater)
        // showMedia only hides the media view; populate still registers it with the NativeAdView.
        binding.adMedia.visibility = if (showMedia) View.VISIBLE else View.GONE
        // fullScreen changes only the height: MATCH_PARENT fills the container, while WRAP_CONTENT
        // keeps the ad's own height.
        binding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        populate(binding.root, ad, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, binding.adMedia)
    }

    /** The language screen's native ad, in its own layout. */
    fun showAdmobNativeAd_LanguageScreen(
        activity: Activity, container: FrameLayout, shimmer: ShimmerFrameLayout?, showMedia: Boolean, reload: Boolean
    ) = showNative(activity, container, shimmer, reload) { ad ->
        val binding = AdLayoutNewWithmediaOldLangBinding.inflate(activity.layoutInflater)
        binding.adMedia.visibility = if (showMedia) View.VISIBLE else View.GONE
        populate(binding.root, ad, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon, binding.adMedia)
    }

    /**
     * Shared by both native show methods, which differ only in the layout their adView lambda
     * builds.
     */
    private fun showNative(
        activity: Activity, container: FrameLayout, shimmer: ShimmerFrameLayout?, reload: Boolean,
        adView: (NativeAd) -> NativeAdView
    ) {
        // Hides both the container and the shimmer; used for a purchased user and for a failed
        // fresh load.
        val hide = {
            container.visibility = View.GONE
            shimmer?.visibility = View.GONE
        }
        if (isPurchased) return hide()
        // The next native ad is preloaded only after a successful show, and only when reload is
        // set.
        val show = { ad: NativeAd ->
            shimmer?.visibility = View.GONE
            container.removeAllViews()
            container.addView(adView(ad))
            container.visibility = View.VISIBLE
            if (reload) preLoadAdmobNativeAd(null, activity, NativeIdAdmob)
        }
        val preloaded = nativeAd
        // The preloaded ad is taken out first, so two screens never share one NativeAd. With none
        // preloaded, a fresh ad is loaded and shown on success.
        nativeAd = null
        if (preloaded != null) show(preloaded) else loadNative(activity, NativeIdAdmob, show, hide)
    }

    private fun loadNative(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Unit, onFailed: () -> Unit) {
        // There is no isPurchased check here; both callers check it before calling.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { onLoaded(it) }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = onFailed()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun populate(
        view: NativeAdView, ad: NativeAd, headline: TextView, body: TextView, callToAction: TextView,
        icon: ImageView, media: MediaView
    ): NativeAdView {
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        // A missing icon sets a null drawable, which leaves the ImageView empty.
        icon.setImageDrawable(ad.icon?.drawable)
        view.headlineView = headline
        view.bodyView = body
        view.callToActionView = callToAction
        view.iconView = icon
        // The asset views are registered before setNativeAd, so the SDK ties clicks and
        // impressions to them.
        view.mediaView = media
        view.setNativeAd(ad)
        return view
    }
}
