/*
 * Tests first-run routing under Robolectric. It covers the splash choosing a screen from
 * first-launch state, purchase state and remote flags, the language list and its saved locale, the
 * intro pager with or without its ad page, and the premium screen reading plans from
 * BillingClassByBilal and buying through StoreStandIn. Flags are set either through remoteConfig,
 * which the splash reads, or by writing Adutills fields directly for screens opened on their own.
 */
package com.example.qiblaapp

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.StoreStandIn
import com.bralatec.qibla.compass.R
import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.activities.IntroActivity
import com.example.qiblaapp.activities.LanguageActivity
import com.example.qiblaapp.activities.PrayerNotificationActivity
import com.example.qiblaapp.activities.PremiumActivity
import com.example.qiblaapp.activities.QuranIndexActivity
import com.example.qiblaapp.activities.SplashScreenActivity
import com.example.qiblaapp.adapters.LanguageAdapter
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.utills.BillingClassByBilal
import com.example.qiblaapp.utills.PrefManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J1 splash routing, J2 language, J3 intro, J5 premium. */
class OnboardingTest : AppTest() {

    /**
     * Starts a splash and returns the class name of the screen it opens, or null when it opens
     * none.
     */
    private fun splashRoute(): String? {
        val splash = start(SplashScreenActivity::class.java).get()
        idle()
        // The splash waits for its interstitial load to end; the stand-in fails it at once.
        assertNull(nextStarted(splash))
        // One more second of looper time lets the splash move on.
        idle(1)
        return nextStartedClass(splash)
    }

    @Test
    fun splashAppliesLanguageAndOpensLanguageOnFirstLaunch() {
        // The stored language must already apply to the splash's own resources.
        PrefManager(app).putString("language", "de")
        val splash = start(SplashScreenActivity::class.java).get()
        assertEquals("de", splash.resources.configuration.locales[0].language)
        idle(1)
        assertEquals(LanguageActivity::class.java.name, nextStartedClass(splash))
    }

    @Test
    fun splashRoutesByRemoteFlagsInOrder() {
        remoteConfig("SHOW_LANGUAGE" to "OFF", "SHOW_INTRO" to "ON", "SHOW_PREMIUM" to "ON")
        assertEquals(IntroActivity::class.java.name, splashRoute())
        // The splash copies remote values into Adutills, and a key missing from the file leaves an
        // empty string rather than the "ON" that AppTest set.
        assertEquals("OFF", Adutills.SHOW_LANGUAGE)
        assertEquals("", Adutills.SPLASH_INTER_PLACEMENT)

        // Once first launch is over, language and intro are passed by, so the route is premium.
        PrefManager(app).setFirstTimeLaunch(false)
        assertEquals(PremiumActivity::class.java.name, splashRoute())

        // The new file replaces the earlier one, while the first-launch flag stays false in prefs.
        remoteConfig("SHOW_PREMIUM" to "OFF")
        assertEquals(Dashboard::class.java.name, splashRoute())
    }

    @Test
    fun splashSendsAPaidUserStraightToDashboard() {
        StoreStandIn.addSubscription("monthly_subscription", "Monthly", "$3")
        StoreStandIn.approvePurchases = true
        // A purchase through BillingClassByBilal stores the paid status in PrefManager.
        BillingClassByBilal(Robolectric.buildActivity(Activity::class.java).setup().get()).purchasePremium {}
        idle()
        // Cleared so that only the splash's own billing check can set it again.
        Adutills.isPurchased = false

        val splash = start(SplashScreenActivity::class.java).get()
        idle()
        assertTrue(Adutills.isPurchased)
        assertEquals(Dashboard::class.java.name, nextStartedClass(splash))
        assertTrue(splash.isFinishing)
    }

    /**
     * Measuring 480 by 20000 lets all 13 rows be laid out. Only rows that are laid out have a view
     * holder, otherwise the cast fails.
     */
    private fun row(list: RecyclerView, position: Int): LanguageAdapter.LanguageViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 20000)
        return list.findViewHolderForAdapterPosition(position) as LanguageAdapter.LanguageViewHolder
    }

    @Test
    fun languageTapSelectsOneRowAndContinueAppliesIt() {
        val screen = start(LanguageActivity::class.java).get()
        val list = screen.binding.recyclerView
        assertEquals(13, list.adapter!!.itemCount)
        assertEquals(R.drawable.ic_germany, shadowOf(row(list, 1).binding.languageImg.drawable).createdFromResId)

        row(list, 1).itemView.performClick()
        for (position in 0 until 13) {
            // Only the tapped row shows its checkbox.
            assertEquals(position == 1, row(list, position).binding.checkbox.visibility == View.VISIBLE)
        }
        // A tap saves the language at once, before continue is pressed.
        assertEquals("de", PrefManager(app).getString("language", "en"))

        screen.binding.selectLanguage.performClick()
        assertFalse(PrefManager(app).isFirstTimeLaunch)
        assertEquals(IntroActivity::class.java.name, nextStartedClass(screen))
        val index = start(QuranIndexActivity::class.java).get()
        // The German tab text shows the saved locale in use on later screens.
        assertEquals("Suren", index.binding.tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun languageContinueFollowsTheFlags() {
        // With the intro off, continue goes to the notification screen.
        Adutills.SHOW_INTRO = "OFF"
        val toNotification = start(LanguageActivity::class.java).get()
        toNotification.binding.selectLanguage.performClick()
        assertEquals(PrayerNotificationActivity::class.java.name, nextStartedClass(toNotification))

        // With the notification screen and premium also off, continue ends at Dashboard.
        Adutills.SHOW_NOTIFICATIONSCREEN = "OFF"
        Adutills.SHOW_PREMIUM = "OFF"
        val toDashboard = start(LanguageActivity::class.java).get()
        toDashboard.binding.selectLanguage.performClick()
        assertEquals(Dashboard::class.java.name, nextStartedClass(toDashboard))
    }

    private fun clickNext(intro: IntroActivity) {
        idle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which equals the
        // position with default ids.
        val page = intro.supportFragmentManager.findFragmentByTag("f${intro.binding.viewPager.currentItem}")!!
        page.requireView().findViewById<View>(R.id.next).performClick()
        idle()
    }

    @Test
    fun introPagesMoveOnAndTheLastOpensTheNextScreen() {
        val intro = start(IntroActivity::class.java).get()
        // With every placement ON, the intro has four pages, the ad page among them.
        assertEquals(4, intro.binding.viewPager.adapter!!.itemCount)
        for (page in 0 until 3) {
            clickNext(intro)
            assertEquals(page + 1, intro.binding.viewPager.currentItem)
        }
        clickNext(intro)
        assertEquals(PrayerNotificationActivity::class.java.name, nextStartedClass(intro))
        assertTrue(intro.isFinishing)

        // Without the ad page there are three pages; with the notification screen off, the last
        // page leads to premium.
        Adutills.INTROFULLSCREEN_NATIVE_PLACEMENT = "OFF"
        Adutills.SHOW_NOTIFICATIONSCREEN = "OFF"
        val short = start(IntroActivity::class.java).get()
        assertEquals(3, short.binding.viewPager.adapter!!.itemCount)
        repeat(3) { clickNext(short) }
        assertEquals(PremiumActivity::class.java.name, nextStartedClass(short))
    }

    @Test
    fun premiumShowsStorePlansSelectsOneAndBuys() {
        StoreStandIn.addSubscription("monthly_subscription", "Monthly plan", "$3")
        StoreStandIn.addSubscription("weekly", "Weekly plan", "$1")
        StoreStandIn.addSubscription("yearly_subscription", "Yearly plan", "$20")
        // Fills titlelist and priceslist in monthly, weekly, yearly order; idle lets the answers
        // arrive.
        BillingClassByBilal(Robolectric.buildActivity(Activity::class.java).setup().get()).initalizeBilling {}
        idle()

        val premium = start(PremiumActivity::class.java).get()
        val screen = premium.binding
        assertEquals(listOf("Monthly plan", "Weekly plan", "Yearly plan"),
            listOf(screen.titlemonthly, screen.titleweekly, screen.titleyearly).map { it.text.toString() })
        assertEquals(listOf("$3", "$1", "$20"),
            listOf(screen.pricemonthly, screen.priceweekly, screen.priceyearly).map { it.text.toString() })

        // Choosing the week plan selects only its background.
        screen.premiumbtnWeek.performClick()
        val plans = listOf(screen.premiumbtnMonth, screen.premiumbtnWeek, screen.premiumbtnYear)
        assertEquals(listOf(R.drawable.shapepremiumnormal, R.drawable.shapepremiumselect, R.drawable.shapepremiumnormal),
            plans.map { shadowOf(it.background).createdFromResId })

        // The store stand-in answers unpaid until the test lets a purchase through.
        screen.btnbuypro.performClick()
        idle()
        // Neither the paid flag nor a screen change follows.
        assertFalse(Adutills.isPurchased)
        assertNull(nextStarted(premium))

        StoreStandIn.approvePurchases = true
        screen.btnbuypro.performClick()
        idle()
        assertTrue(Adutills.isPurchased)
        assertTrue(PrefManager(app).billingStatus)
        assertTrue(premium.isFinishing)
        // After a purchase, the premium screen restarts the splash and finishes.
        assertEquals(SplashScreenActivity::class.java.name, nextStartedClass(premium))
    }

    @Test
    fun premiumCrossOpensDashboard() {
        val premium = start(PremiumActivity::class.java).get()
        // The cross button leaves premium for Dashboard without buying.
        premium.binding.btncross.performClick()
        idle()
        assertEquals(Dashboard::class.java.name, nextStartedClass(premium))
    }
}
