/*
 * Lets the user pick an app language and then moves on to the next screen. onCreate builds a fixed
 * list from getLanguagesList and hands it to LanguageAdapter. The adapter's callback stores the
 * chosen string in PrefManager and in code. The select button then applies code through
 * baseClass.changeAppLanguage and picks the next screen from IsON flags. A native ad is requested
 * once at start and at most once more on the first pick, with isfirsttime shared between the two
 * paths.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.example.qiblaapp.adapters.LanguageAdapter
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.modelclasses.Language
import com.example.qiblaapp.utills.FirebaseEngageEvents
import com.example.qiblaapp.utills.PrefManager
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityLanguageBinding

class LanguageActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use of
     * binding gets the same instance.
     */
    val binding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)

    }
    private lateinit var prefManager: PrefManager
    /**
     * Defaults to "en", the same code as the English entry, which is the only entry built with
     * true as its last argument. Pressing select before any tap therefore applies English without
     * writing the language preference.
     */
    var code: String = "en"
    /**
     * Cleared after the first tap that shows an ad, so later taps take the else branch and hide
     * the native layout instead of loading another ad.
     */
    var isfirsttime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(binding.root)

        // enableEdgeToEdge lets content draw under the status and navigation bars, so the root
        // view is padded by their insets. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }



        FirebaseEngageEvents.FireabseEvent("languagestart",this)

        prefManager = PrefManager(this)

        val languagesList = getLanguagesList()
        val adapter = LanguageAdapter(languagesList) {
            // Runs on each tap in the list. An ad is shown only when the placement is enabled and
            // no earlier tap has shown one. For example, the first tap with the placement on loads
            // an ad, and the second tap hides the layout.
            if (showAd(Adutills.LANG_NATIVE_PLACEMENT) && isfirsttime)
            {

                Adutills.showAdmobNativeAd(
                    this,
                    this@LanguageActivity.binding.nativelayout,
                    null,
                    true,
                    true,
                    false
                )
                isfirsttime = false
            }
            else{
                binding.nativelayout.gone()
            }

            // The select button is made visible on every tap, and the picked string replaces code,
            // so the last tap wins when select is pressed.
            binding.selectLanguage.visible()
            prefManager.putString("language", it)
            code = it

        }

        binding.recyclerView.adapter = adapter
        binding.selectLanguage.setOnClickListener {
            // Marks first launch as done before navigating, so it is recorded whichever screen
            // comes next.
            prefManager.setFirstTimeLaunch(false)
            baseClass.changeAppLanguage(code, this)

            FirebaseEngageEvents.FireabseEvent("languageforward",this)

            sharedpref.putBool("ISFIRSTTIME",true)

            // Checks run in a fixed order: intro, prayer notification screen, premium, then
            // Dashboard as the fallback. Only the first enabled screen is started, and finish
            // removes this screen from the back stack.
            if (IsON(Adutills.SHOW_INTRO)){
                val intent = Intent(this, IntroActivity::class.java)
                startActivity(intent)
                finish()
            }
            else if (IsON(Adutills.SHOW_NOTIFICATIONSCREEN)){
                val intent = Intent(this, PrayerNotificationActivity::class.java)
                startActivity(intent)
                finish()
            }
            else if (IsON(Adutills.SHOW_PREMIUM)){
                val intent = Intent(this, PremiumActivity::class.java)
                startActivity(intent)
                finish()
            }
            else{
                val intent = Intent(this, Dashboard::class.java)
                startActivity(intent)
                finish()
            }



        }
        // Initial ad for this screen, separate from the one the tap callback may later show into
        // the same nativelayout.
        if (showAd(Adutills.LANG_NATIVE_PLACEMENT))
            Adutills.showAdmobNativeAd_LanguageScreen(
                this,
                binding.nativelayout,
                null,
                true,
                true
            )
        else{
            binding.nativelayout.gone()
        }

    }

    /**
     * Builds a fresh list on each call. The order here is the order handed to the adapter, and
     * English is placed fourth rather than first.
     */
    fun getLanguagesList(): ArrayList<Language> {
        val langList: ArrayList<Language> = arrayListOf()





        langList.add(
            Language(
                "Chinese",
                "zh",
                R.drawable.chineseicon,
                false
            )
        )
        langList.add(
            Language(
                "German",
                "de",
                R.drawable.ic_germany,
                false
            )
        )
        langList.add(
            Language(
                "Italian",
                "it",
                R.drawable.italyicon,
                false
            )
        )
        langList.add(
            Language(
                "English",
                "en",
                R.drawable.us_fl,
                true
            )
        )
        langList.add(
            Language(
                "Korean",
                "ko",
                R.drawable.ic_south_korea,
                false
            )
        )
        langList.add(
            Language(
                "Hindi",
                "hi",
                R.drawable.hi_fl,
                false
            )
        )
        langList.add(
            Language(
                "Japanese",
                "ja",
                R.drawable.ic_japan,
                false
            )
        )
        langList.add(
            Language(
                "Portuguese ",
                "pt",
                R.drawable.brazfl,
                false
            )
        )
        langList.add(
            Language(
                "Russian ",
                "ru",
                R.drawable.rus_fl,
                false
            )
        )
        langList.add(
            Language(
                "Spanish ",
                "es",
                R.drawable.ic_spain,
                false
            )
        )


        langList.add(
            Language(
                "Turkish ",
                "tr",
                R.drawable.turkishicon,
                false
            )
        )
        langList.add(
            Language(
                "Arabic ",
                "ar",           // Language code for Arabic
                R.drawable.arabicicon,
                false
            )
        )
        langList.add(
            Language(
                "Urdu ",
                "ur",           // Language code for Urdu
                R.drawable.pakicon,
                false
            )
        )


        return langList
    }
}
