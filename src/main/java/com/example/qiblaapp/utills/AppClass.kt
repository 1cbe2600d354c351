/*
 * Runs once per process before any activity, service or receiver starts, initializing the rating
 * dialog and creating an AppOpenAdManager bound to this Application.
 */
package com.example.qiblaapp.utills

import android.app.Application

import com.example.qiblaapp.ads.AppOpenAdManager

class AppClass:Application() {
    override fun onCreate() {
        super.onCreate()
        ShowRatingAndroidDialog.initializeRateDialog(applicationContext)
        AppOpenAdManager(this,"ca-app-pub-0000000000000000/0000000000", )

    }
}
