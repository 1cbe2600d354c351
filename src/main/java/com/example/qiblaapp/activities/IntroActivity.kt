/*
 * Hosts the intro pages in a view pager. The adapter gets a PagerItemClick whose onNextClick moves
 * the pager forward until the last page. On the last page it runs the intro interstitial through
 * Adutills.showInterThen, which calls proceeed once the ad closes, fails or is skipped. proceeed
 * picks the next screen and finishes this one, so back from there does not return here.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.qiblaapp.adapters.IntroAdapter
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityIntroBinding

/**
 * Intro pages; each page's next moves to the following one, and the last opens the notification
 * screen, premium or Dashboard, in the order the language screen uses.
 */
class IntroActivity : BaseActivity() {

    interface PagerItemClick {
        fun onNextClick(position: Int)
    }

    val binding by lazy { ActivityIntroBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val adapter = IntroAdapter(this, object : PagerItemClick {
            override fun onNextClick(position: Int) {
                // Uses the adapter's own item count. With three pages, positions 0 and 1 advance
                // the pager and position 2 leaves the intro.
                if (position < binding.viewPager.adapter!!.itemCount - 1) {
                    binding.viewPager.currentItem = position + 1
                } else {
                    Adutills.showInterThen(this@IntroActivity, Adutills.INTRO_INTER_PLACEMENT) { proceeed() }
                }
            }
        }, showfullad = IsON(Adutills.INTROFULLSCREEN_NATIVE_PLACEMENT))
        binding.viewPager.adapter = adapter
        // This native ad has no shimmer placeholder, so null is passed; when the placement is off,
        // the container is hidden instead.
        if (showAd(Adutills.INTRO_NATIVE_PLACEMENT)) {
            Adutills.showAdmobNativeAd(this, binding.nativelayout, null, true, true, false)
        } else {
            binding.nativelayout.gone()
        }
    }

    fun proceeed() {
        val next = when {
            // Checked in order, so the notification screen wins over premium when both flags are
            // on.
            IsON(Adutills.SHOW_NOTIFICATIONSCREEN) -> PrayerNotificationActivity::class.java
            IsON(Adutills.SHOW_PREMIUM) -> PremiumActivity::class.java
            else -> Dashboard::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
