/*
 * Sets up the exit screen: it inflates the binding, pads the root for the system bars and wires
 * both buttons. The cancel button goes through onBackPressedCustom, which passes finish as the
 * callback to showInterThen. The ad container and shimmer are either handed to showAdmobNativeAd
 * or both hidden.
 */
package com.example.qiblaapp.activities

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.bralatec.qibla.compass.databinding.ExitlayoutBinding

/** Asks before leaving: exit closes the app, cancel (or back) returns to Dashboard. */
class ExitActivity : BaseActivity() {

    /**
     * lazy defers inflation until the first access in onCreate, after super.onCreate.
     */
    val binding by lazy { ExitlayoutBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // The root is padded by the system bar sizes and insets is returned as is, so the views
        // below it still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.btnexit.setOnClickListener { finishAffinity() }
        binding.btncancel.setOnClickListener { onBackPressedCustom() }
        // When showAd returns false, both views are hidden and no native ad call is made.
        if (showAd(Adutills.EXIT_NATIVE_PLACEMENT)) {
            Adutills.showAdmobNativeAd(this, binding.nativelayout, binding.shimmerViewContainer, true, true, false)
        } else {
            binding.nativelayout.gone()
            binding.shimmerViewContainer.gone()
        }
    }

    override fun onBackPressedCustom() {
        Adutills.showInterThen(this, Adutills.EXIT_INTER_PLACEMENT) { finish() }
    }
}
