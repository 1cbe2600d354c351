/*
 * Ties each of the five prayer switches to its stored flag in PrefManager through bindSwitch, so
 * every toggle is saved at once. The from extra, read once in onCreate, decides where proceeed
 * goes. Both the next button and back run an interstitial through Adutills.showInterThen before
 * proceeed. The native and banner ads appear only when their placements pass showAd.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Switch

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.modelclasses.PrayerTime
import com.example.qiblaapp.utills.PrefManager
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityPrayerNotificationBinding

/**
 * The five prayer alarm switches. Opened from Dashboard ("from" = "dashboard" or "EXITSCREEN") it
 * returns there; opened after language or intro it goes on to premium or Dashboard.
 */
class PrayerNotificationActivity : BaseActivity() {

    val binding by lazy { ActivityPrayerNotificationBinding.inflate(layoutInflater) }
    private lateinit var prefManager: PrefManager
    /**
     * Null when the screen is launched without a from extra, which proceeed treats as the
     * onboarding path.
     */
    private var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        prefManager = PrefManager(this)
        from = intent.getStringExtra("from")
        // Dashboard's back opens this screen once; after it, Dashboard's back opens the exit screen.
        if (from == "EXITSCREEN") {
            prefManager.putString("ISBACKFROMPNOT", "done")
        }

        bindSwitch(binding.switchfajir, prefManager.fajrStatus, "Fajr") { prefManager.setFajrStatus(it) }
        bindSwitch(binding.switchzuhur, prefManager.zuharStatus, "Dhuhr") { prefManager.setZuhsrStatus(it) }
        bindSwitch(binding.switchasar, prefManager.asarStatus, "Asr") { prefManager.setAsarStatus(it) }
        bindSwitch(binding.switchamaghrib, prefManager.maghribStatus, "Maghrib") { prefManager.setMaghribStatus(it) }
        bindSwitch(binding.switchisha, prefManager.ishaStatus, "Isha") { prefManager.setIshaStatus(it) }

        binding.next.setOnClickListener {
            Adutills.showInterThen(this, Adutills.NOTIIFICATION_INTER_PLACEMENT) { proceeed() }
        }
        binding.btnback.setOnClickListener { onBackPressedCustom() }

        // When the placement is off, the shimmer is hidden along with the container; otherwise
        // showAdmobNativeAd takes care of hiding it.
        if (showAd(Adutills.NOTIIFICATION_NATIVE_PLACEMENT)) {
            Adutills.showAdmobNativeAd(this, binding.nativelayout, binding.shimmerViewContainer, true, true, false)
        } else {
            binding.nativelayout.gone()
            binding.shimmerViewContainer.gone()
        }
        if (showAd(Adutills.NOTIIFICATION_BANNER_PLACEMENT)) {
            Adutills.loadBannerAdCollapsable(binding.bannerlayout, this, Adutills.BannerIdAdmob)
        } else {
            binding.bannerlayout.gone()
        }
    }

    /** Shows and stores one prayer's switch; switching it off cancels that prayer's alarm. */
    private fun bindSwitch(switch: Switch, isOn: Boolean, prayerName: String, store: (Boolean) -> Unit) {
        // Set before the listener is attached, so restoring the stored value neither stores it
        // again nor cancels an alarm.
        switch.isChecked = isOn
        switch.setOnCheckedChangeListener { _, isChecked ->
            store(isChecked)
            // Switching on only stores the flag; this screen schedules no alarm itself.
            if (!isChecked) {
                // The names are the ones Dashboard schedules under, so the same alarm slot is cancelled.
                cancelPrayerAlarm(this, PrayerTime(prayerName, ""))
                // Read after the current switch has changed, so the list already holds its new
                // state. When all five are off, for example with Isha turned off last,
                // cancelNotification runs as well.
                val switches = listOf(binding.switchfajir, binding.switchzuhur, binding.switchasar,
                    binding.switchamaghrib, binding.switchisha)
                if (switches.none { it.isChecked }) {
                    cancelNotification()
                }
            }
        }
    }

    override fun onBackPressedCustom() {
        // Back uses the back-interstitial placement rather than the next one, but it ends in the
        // same proceeed.
        Adutills.showInterThen(this, Adutills.NOTIIFICATION_BACKINTER_PLACEMENT) { proceeed() }
    }

    fun proceeed() {
        // From Dashboard, Dashboard is still behind this screen.
        if (from == null) {
            // A new screen is started only when there is no from extra. With any from value,
            // including one other than the two Dashboard values, this screen just finishes.
            startActivity(Intent(this, if (IsON(Adutills.SHOW_PREMIUM)) PremiumActivity::class.java else Dashboard::class.java))
        }
        // Finishing on both paths removes this screen from the back stack.
        finish()
    }
}
