/*
 * Shows the intro page that holds a full-screen native ad in nativelayout and a next button. A
 * click passes this page's position to the listener, if one has been set; with none set, the click
 * does nothing. newInstance applies withPosition with the given position.
 */
package com.example.qiblaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.qiblaapp.activities.IntroActivity
import com.example.qiblaapp.ads.Adutills
import com.bralatec.qibla.compass.databinding.FragmentIntroFullscreenadBinding

/** The intro's full-screen native ad page, with a next button like the other pages. */
class intro_fullscreenad_fragment : Fragment() {

    var listener: IntroActivity.PagerItemClick? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroFullscreenadBinding.inflate(inflater, container, false)
        Adutills.showAdmobNativeAd(requireActivity(), binding.nativelayout, null, true, false, true)
        binding.next.setOnClickListener { listener?.onNextClick(pagePosition) }
        return binding.root
    }

    companion object {
        fun newInstance(position: Int) = intro_fullscreenad_fragment().withPosition(position)
    }
}
