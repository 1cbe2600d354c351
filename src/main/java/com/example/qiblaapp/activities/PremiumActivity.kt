/*
 * Shows the subscription paywall: it fills three plan cards from the billing helper's shared title
 * and price lists, and each plan tap stores that plan's ID in the shared productID field before
 * the buy button starts the purchase. Success sets the shared isPurchased flag and restarts from
 * the splash screen, while the close button may first show an interstitial ad before going to the
 * dashboard.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.qiblaapp.ads.AdListener
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.ads.Adutills.PREMIUM_CROSS_INTER
import com.example.qiblaapp.ads.Adutills.isPurchased
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.utills.BillingClassByBilal
import com.example.qiblaapp.utills.BillingClassByBilal.Companion.priceslist
import com.example.qiblaapp.utills.BillingClassByBilal.Companion.productID
import com.example.qiblaapp.utills.BillingClassByBilal.Companion.titlelist
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityPremiumBinding

class PremiumActivity : BaseActivity() {
    val binding by lazy{ActivityPremiumBinding.inflate(layoutInflater)}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status or navigation bar; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val activity = this

        try {
            // Index 0 fills the monthly views, 1 the weekly and 2 the yearly, so both lists must
            // hold entries in that order; a list with fewer than three entries throws here and the
            // catch only logs it, leaving the layout's default text.
            if (priceslist.isNotEmpty() && titlelist.isNotEmpty()) {
                binding.titlemonthly.text = titlelist[0]
                binding.titleweekly.text = titlelist[1]
                binding.titleyearly.text = titlelist[2]

                binding.pricemonthly.text = priceslist[0]
                binding.priceweekly.text = priceslist[1]
                binding.priceyearly.text = priceslist[2]


            } else {
                Log.e("BillingClassByBilal", "list null")
            }
        } catch (e: Exception) {
            Log.e("BillingClassByBilal", "list exc" + e)
        }

        // Each plan button writes its ID into the shared productID field and swaps backgrounds so
        // only the tapped card looks selected; no starting selection is set here.
        binding.premiumbtnYear.setOnClickListener {
            productID = "yearly_subscription"
            binding.premiumbtnYear.setBackgroundResource(R.drawable.shapepremiumselect)
            binding.premiumbtnMonth.setBackgroundResource(R.drawable.shapepremiumnormal)
            binding.premiumbtnWeek.setBackgroundResource(R.drawable.shapepremiumnormal)
        }
        binding.premiumbtnMonth.setOnClickListener {
            productID = "monthly_subscription"
            binding.premiumbtnMonth.setBackgroundResource(R.drawable.shapepremiumselect)
            binding.premiumbtnYear.setBackgroundResource(R.drawable.shapepremiumnormal)
            binding.premiumbtnWeek.setBackgroundResource(R.drawable.shapepremiumnormal)
        }
        binding.premiumbtnWeek.setOnClickListener {
            productID = "weekly"

            binding.premiumbtnWeek.setBackgroundResource(R.drawable.shapepremiumselect)
            binding.premiumbtnYear.setBackgroundResource(R.drawable.shapepremiumnormal)
            binding.premiumbtnMonth.setBackgroundResource(R.drawable.shapepremiumnormal)

        }
        binding.btnbuypro.setOnClickListener {


            // Only success is handled: on failure the screen stays open, and on success
            // finishAffinity clears this task's activities before the splash screen starts.
            BillingClassByBilal(activity).purchasePremium { success ->
                if (success) {
                    isPurchased = true
                    finishAffinity()
                    startActivity(Intent(activity, SplashScreenActivity::class.java))
                }
            }

        }
        binding.btncross.setOnClickListener {
            // The loaded callback is empty, so proceeed runs only once the ad is dismissed or
            // fails.
            if (showAd(PREMIUM_CROSS_INTER)) {
                Adutills.showAdmobInterstitialAd(activity, true, object : AdListener {
                    override fun onAdLoaded() {
                    }

                    override fun onAdError() {
                        proceeed()
                    }

                    override fun onAdDismissed() {
                         proceeed()
                    }

                },false)
            }
            else{
                proceeed()
            }

        }
    }
    /**
     * Finishing this screen means Back from the dashboard does not return to the paywall.
     */
    fun proceeed(){

        startActivity(Intent(this, Dashboard::class.java))
        finish()


    }
}
