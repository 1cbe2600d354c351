package com.example.qiblaapp.utills

import android.content.Context

/**
 * Has no state, so the call is harmless however often it is made.
 */
object ShowRatingAndroidDialog {

    /** Called once per process by AppClass. No screen of the app shows a rate prompt, so nothing is set up. */
    fun initializeRateDialog(context: Context) {}
}
