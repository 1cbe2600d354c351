/*
 * Robolectric tests, run through AppTest, for the Adutills ad helpers, the app-open ad the
 * application asks for at start-up, the Dua list adapter, the raw-resource JSON loader and the
 * looping alarm sound. The ad tests measure requests by counting "no fill" messages under the
 * MobileAds log tag. They also read listener calls and container visibility only after idle().
 * Adutills.isPurchased is a shared flag that the first test sets partway through, so everything
 * before that line runs as an unpaid user.
 */
package com.example.qiblaapp

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bralatec.qibla.compass.R
import com.example.qiblaapp.ads.AdListener
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.adapters.DuaAdapter
import com.example.qiblaapp.modelclasses.duadata
import com.example.qiblaapp.modelclasses.islamicstatusdata
import com.example.qiblaapp.utills.AlarmSoundManager
import com.example.qiblaapp.utills.JsonLoader

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J14 ads, J15 the parts no screen uses. */
class PartsTest : AppTest() {

    /**
     * Records each callback's name in call order, so one list assertion checks both which
     * callbacks fired and how many times.
     */
    private class Ends : AdListener {
        val calls = mutableListOf<String>()
        override fun onAdLoaded() { calls.add("loaded") }
        override fun onAdError() { calls.add("error") }
        override fun onAdDismissed() { calls.add("dismissed") }
    }

    /**
     * Ad loads are measured by the "no fill" messages under the MobileAds tag; comparing this
     * count before and after a block shows whether that block asked for any ad.
     */
    private fun adRequests() = ShadowLog.getLogsForTag("MobileAds").count { it.msg.startsWith("no fill") }

    @Test
    fun everyAdPathEndsInItsListenerAndAPurchaseLoadsNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preload = Ends()
        val show = Ends()
        val native = FrameLayout(activity)
        Adutills.preLoadAdmobInterAd(preload, activity, Adutills.InterIdAdmob)
        Adutills.showAdmobInterstitialAd(activity, true, show, false)
        Adutills.showAdmobNativeAd(activity, native, null, true, false, false)
        idle()
        // With no ad to serve, the preload and the show each end in exactly one error and nothing
        // else, and the failed native ad hides its container.
        assertEquals(listOf("error"), preload.calls)
        assertEquals(listOf("error"), show.calls)
        assertEquals(View.GONE, native.visibility)

        // The flag is set only after the unpaid checks. The count is taken after setting it, so
        // only the four paid calls below are compared.
        Adutills.isPurchased = true
        val requests = adRequests()
        val paid = Ends()
        val paidNative = FrameLayout(activity)
        Adutills.preLoadAdmobInterAd(paid, activity, Adutills.InterIdAdmob)
        Adutills.showAdmobInterstitialAd(activity, true, paid, true)
        Adutills.showAdmobNativeAd_LanguageScreen(activity, paidNative, null, true, true)
        Adutills.loadBannerAdCollapsable(FrameLayout(activity), activity, Adutills.BannerIdAdmob)
        idle()
        // One error each from the preload and the show: a purchased user still gets the listener
        // called, so a screen waiting on it can move on.
        assertEquals(listOf("error", "error"), paid.calls)
        assertEquals(View.GONE, paidNative.visibility)
        // An unchanged count means none of the paid calls, the collapsible banner included, logged
        // a request.
        assertEquals(requests, adRequests())
    }

    @Test
    fun appClassRegistersTheAppOpenAdManager() {
        idle()
        // After start-up, exactly one no-fill for this unit shows the application asked once for
        // an app-open ad.
        val appOpen = "no fill for ca-app-pub-0000000000000000/0000000000"
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").count { it.msg == appOpen })
        // Coming to the foreground with no ad loaded asks for one again.
        start(Dashboard::class.java)
        idle()
        assertEquals(2, ShadowLog.getLogsForTag("MobileAds").count { it.msg == appOpen })
    }

    @Test
    fun duaRowShowsTitleAndImageAndReportsTaps() {
        val taps = mutableListOf<Pair<Int, String>>()
        // Binding position 1 rather than 0 checks that the title, the image and the tap callback
        // all come from the bound row.
        val adapter = DuaAdapter(app, arrayListOf(duadata("Morning", R.drawable.appicon), duadata("Travel", R.drawable.qiblaicon))) { position, title ->
            taps.add(position to title)
        }
        val holder = adapter.onCreateViewHolder(RecyclerView(app), 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Travel", holder.binding.duaitemtitle.text.toString())
        // Drawables can't be compared directly, so the shadow's createdFromResId tells which
        // resource the image was built from.
        assertEquals(R.drawable.qiblaicon, shadowOf(holder.binding.duaitemimage.drawable).createdFromResId)
        holder.binding.root.performClick()
        assertEquals(listOf(1 to "Travel"), taps)
    }

    @Test
    fun jsonFromARawResourceBecomesStatusItems() {
        val json = """[{"imageId": 7, "imagePath": "status/1.png"},
            {"imageId": 8, "imagePath": "status/2.png"}]"""
        @Suppress("DEPRECATION")
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun openRawResource(id: Int) = json.byteInputStream()
        }
        // Only getResources is swapped, so the loader gets the fake resources and the app for
        // everything else.
        val context = object : ContextWrapper(app) {
            override fun getResources() = resources
        }
        // The items must come out in the array's order, with imageId and imagePath mapped one to
        // one.
        assertEquals(listOf(islamicstatusdata(7, "status/1.png"), islamicstatusdata(8, "status/2.png")),
            JsonLoader.loadJsonFromRaw(context, 1))
    }

    @Test
    fun loopingSoundStartsOnceAndStops() {
        AlarmSoundManager.playSound(app, R.raw.alarm_tune)
        AlarmSoundManager.playSound(app, R.raw.alarm_tune)
        // Two plays in a row give one media source, so a play while the sound runs starts nothing
        // new.
        assertEquals(1, mediaSources.size)
        AlarmSoundManager.stopSound()
        AlarmSoundManager.playSound(app, R.raw.alarm_tune)
        // After stopSound, the next play starts a second source.
        assertEquals(2, mediaSources.size)
        // Stopping again leaves no sound running into later tests.
        AlarmSoundManager.stopSound()
    }
}
