/*
 * Shows the Quran index as a two-tab pager of surahs and juzz and opens the reader for whichever
 * entry the adapter reports. The adapter's callback gives a page number and surah name, which are
 * passed on as string extras to QuranReadActivity.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.qiblaapp.activities.adapters.QuranIndexAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityQuranIndexBinding

class QuranIndexActivity : AppCompatActivity() {
    val binding by lazy { ActivityQuranIndexBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Both values go as strings under the keys pageno and surahname; the reader trims pageno
        // and parses it with toInt, so it must be plain digits or the literal text null.
        binding.viewPager.adapter = QuranIndexAdapter(this) { pageno, surahname ->

            Log.d("uriuri", "selected item: $pageno\t$surahname")
            val bundle =Bundle()
            bundle.putString("pageno",pageno)
            bundle.putString("surahname",surahname)
            startActivity(Intent(this, QuranReadActivity::class.java).putExtras(bundle))

        }


        // Position 0 is titled surahs and position 1 juzz; any other position gets no text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            when (pos) {
                0 -> {
                    tab.text = getString(R.string.surahs)
                }
                1 -> {
                    tab.text = getString(R.string.juzz)
                }

            }
        }.attach()
    }
}
