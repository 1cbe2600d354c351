package com.example.qiblaapp.baseproject

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager

import java.util.Locale

open class UtillsClass {

    /**
     * Makes the given language the default locale and the activity's resource locale, so what
     * inflates or is read from resources next uses that language's strings.
     */
    fun changeAppLanguage(code: String, activity: Activity) {
        // code is used as the language, e.g. "ar" gives the Arabic locale.
        val locale = Locale(code)
        Locale.setDefault(locale)
        // Both the activity's and the application's resources are updated, so strings read through
        // either context match.
        for (resources in listOf(activity.resources, activity.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False both when there is no active network and when it is not connected.
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
