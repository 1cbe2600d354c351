/*
 * Runs the launch screen: it applies the saved language, starts ads, billing and Remote Config,
 * then waits until the splash interstitial has loaded or failed, or a timeout passes, before
 * routing to the next screen. Remote Config writes placement strings into static Adutills fields,
 * which movennext and proceeed read later. The listener in preloadAllADS sets isInterChecked, and
 * the delaysplash loop polls that flag. The billing callback can skip all of this and open
 * Dashboard directly when the user has purchased.
 */
package com.example.qiblaapp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.qiblaapp.ads.AdListener
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.utills.BillingClassByBilal
import com.example.qiblaapp.utills.FirebaseEngageEvents
import com.example.qiblaapp.utills.PrefManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivitySplashScreenBinding

class SplashScreenActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView, so the binding is not
     * built before onCreate.
     */
    val binding: ActivitySplashScreenBinding by lazy { ActivitySplashScreenBinding.inflate(layoutInflater) }
    private lateinit var prefManager: PrefManager
    private val handlerdelay = Handler(Looper.getMainLooper())
    /**
     * Counts polling ticks; delaysplash forwards once this reaches 12.
     */
    var countersecod = 0
    /**
     * Set to true by either the load or the error callback of the preloaded interstitial, which
     * ends the wait early.
     */
    var isInterChecked = false


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        prefManager = PrefManager(this)
        // Falls back to "en" when nothing is saved; the !! below throws if getString still returns
        // null.
        val languageCode = prefManager.getString("language", "en")
        println("LANGUAGECHECK.. code $languageCode")
        baseClass.changeAppLanguage(languageCode!!, this)

        setContentView(binding.root)
        MobileAds.initialize(this)
        // The callback runs asynchronously; when it reports a purchase it opens Dashboard and
        // finishes, and onDestroy then cancels the pending poll so movennext does not navigate a
        // second time.
        BillingClassByBilal(this).initalizeBilling {
            Log.d("BillingClassByBilal", "user status on splash: $it")
            Adutills.isPurchased = it
            if (it) {
                startActivity(Intent(this, Dashboard::class.java))
                finish()
            }
        }
        // Edge-to-edge drawing is on, so the root view is padded by the system bar insets to keep
        // content out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
        sharedpref.init(this)
        // Remote Config is fetched asynchronously, so if the fetch has not finished when movennext
        // runs, the Adutills fields still hold their earlier values.
        getremoteconfig()
        preloadAllADS()
        delaysplash()
        FirebaseEngageEvents.FireabseEvent("SplashStart", this)
    }

    // Polls once a second until the interstitial is ready or 12 seconds have passed
    private fun delaysplash() {
        // Each run is 1000 ms apart. With no ad signal, runs 1 to 12 raise the counter to 12 and
        // the 13th run takes the else branch, so the longest wait is about 13 seconds.
        handlerdelay.postDelayed({
            if (!isInterChecked && countersecod != 12) {
                countersecod = countersecod + 1
                println("checking.. second $countersecod")
                delaysplash()
            } else {
                println("checking.. completed")
                FirebaseEngageEvents.FireabseEvent("Splashforward", this)
                movennext()
            }
        }, 1000)
    }

    override fun onDestroy() {
        // Drops every queued poll so a finished activity never reaches movennext.
        handlerdelay.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    private fun preloadAllADS() {
            // Both onAdError and onAdLoaded set the flag, so a failed load ends the wait just as a
            // successful one does.
            Adutills.preLoadAdmobInterAd(object : AdListener {

                override fun onAdDismissed(){}

                override fun onAdError() {
                    isInterChecked=true
                }

                override fun onAdLoaded() {
                    isInterChecked=true
                }
            },this,Adutills.InterIdAdmob)
        // The native ad is preloaded with no listener, and the splash never waits for it.
        Adutills.preLoadAdmobNativeAd(null, this, Adutills.NativeIdAdmob)
    }

    fun getremoteconfig() {
        FirebaseApp.initializeApp(this)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values are copied only when the task succeeds; on failure the Adutills fields keep
        // whatever they held before.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {


                Adutills.SHOW_INTRO = remoteConfig.getString("SHOW_INTRO")
                Adutills.SHOW_PREMIUM = remoteConfig.getString("SHOW_PREMIUM")
                Adutills.PREMIUM_CROSS_INTER = remoteConfig.getString("PREMIUM_CROSS_INTER")
                Adutills.SHOW_LANGUAGE = remoteConfig.getString("SHOW_LANGUAGE")
                Adutills.SHOW_NOTIFICATIONSCREEN = remoteConfig.getString("SHOW_NOTIFICATIONSCREEN");
//inter place
                Adutills.SPLASH_INTER_PLACEMENT = remoteConfig.getString("SPLASH_INTER_PLACEMENT")
                Adutills.INTRO_INTER_PLACEMENT = remoteConfig.getString("INTRO_INTER_PLACEMENT")
                Adutills.NOTIIFICATION_INTER_PLACEMENT =
                    remoteConfig.getString("NOTIIFICATION_INTER_PLACEMENT")
                Adutills.HOMEPRAYER_INTER_PLACEMENT =
                    remoteConfig.getString("HOMEPRAYER_INTER_PLACEMENT")
                Adutills.HOMEQURAN_INTER_PLACEMENT =
                    remoteConfig.getString("HOMEQURAN_INTER_PLACEMENT")
                //native placement
                Adutills.LANG_NATIVE_PLACEMENT = remoteConfig.getString("LANG_NATIVE_PLACEMENT")
                Adutills.INTRO_NATIVE_PLACEMENT = remoteConfig.getString("INTRO_NATIVE_PLACEMENT")
                Adutills.INTROFULLSCREEN_NATIVE_PLACEMENT =
                    remoteConfig.getString("INTROFULLSCREEN_NATIVE_PLACEMENT")
                Adutills.NOTIIFICATION_NATIVE_PLACEMENT =
                    remoteConfig.getString("NOTIIFICATION_NATIVE_PLACEMENT")
                //banner place
                Adutills.NOTIIFICATION_BANNER_PLACEMENT =
                    remoteConfig.getString("NOTIIFICATION_BANNER_PLACEMENT")
                Adutills.NOTIIFICATION_BACKINTER_PLACEMENT =
                    remoteConfig.getString("NOTIIFICATION_BACKINTER_PLACEMENT")
                Adutills.DASHBOARD_BANNER_PLACEMENT =
                    remoteConfig.getString("DASHBOARD_BANNER_PLACEMENT")
                //permission screen ad
                Adutills.PERMISSION_NATIVE_PLACEMENT =
                    remoteConfig.getString("PERMISSION_NATIVE_PLACEMENT")
                Adutills.EXIT_NATIVE_PLACEMENT = remoteConfig.getString("EXIT_NATIVE_PLACEMENT")
                Adutills.EXIT_INTER_PLACEMENT = remoteConfig.getString("EXIT_INTER_PLACEMENT")

            }
        }

    }

    fun proceeed() {
        // Routing priority is language screen, then intro (both only on first launch), then
        // premium, then Dashboard. Every branch finishes the splash so Back does not return to it.
        if (prefManager.isFirstTimeLaunch() && IsON(Adutills.SHOW_LANGUAGE)) {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        } else if (prefManager.isFirstTimeLaunch() && IsON(Adutills.SHOW_INTRO)) {
            startActivity(Intent(this, IntroActivity::class.java))
            finish()
        } else if (IsON(Adutills.SHOW_PREMIUM)) {
            startActivity(Intent(this, PremiumActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, Dashboard::class.java))
            finish()
        }
    }

    fun movennext() {
        // Both dismissal and error lead to proceeed, so navigation continues whether or not the
        // interstitial shows.
        if (showAd(Adutills.SPLASH_INTER_PLACEMENT)) {
            Adutills.showAdmobInterstitialAd(this, true, object : AdListener {
                override fun onAdLoaded() {  }

                override fun onAdDismissed() {
                    proceeed()
                }

                override fun onAdError() {
                    proceeed()
                }

            }, false)

        } else {
            proceeed()
        }
    }
}
