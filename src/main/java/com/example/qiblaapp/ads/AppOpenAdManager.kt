/*
 * Counts started activities to catch the moment the app comes to the foreground, and shows the
 * held app-open ad then. loadAd allows at most one held ad or one request at a time. Every show
 * ends with a new load, whether the ad closes or fails to show. Constructing the manager starts
 * both the load and the tracking.
 */
package com.example.qiblaapp.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Registers itself with the application and shows an app-open ad, when one is loaded and the user
 * has not purchased, each time the app comes to the foreground (its first activity starts).
 */
class AppOpenAdManager(private val application: Application, private val adUnitId: String) :
    Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowing = false
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // These guards keep a single request in flight and never replace a held ad; a purchased
        // user gets no request at all.
        if (isLoading || appOpenAd != null || Adutills.isPurchased) return
        isLoading = true
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoading = false
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
            }
        })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // When no ad is ready, this foreground event only starts a load, so the ad can be shown on
        // a later foreground.
        if (ad == null || isShowing || Adutills.isPurchased) {
            loadAd()
            return
        }
        // Cleared before show, so the held ad is shown at most once.
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                isShowing = false
                loadAd()
            }
        }
        isShowing = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old count, so only a change from 0 to 1, such as a
        // return from the home screen, shows an ad. Moving between two of the app's activities
        // keeps the count above 0, because the new activity starts before the old one stops.
        if (startedActivities++ == 0) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
