package com.example.qiblaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.qiblaapp.activities.IntroActivity
import com.bralatec.qibla.compass.databinding.FragmentIntroBinding

/** One plain intro page: a title, an image and a next button that reports the page's position. */
open class IntroPageFragment(private val titleRes: Int, private val imageRes: Int) : Fragment() {

    /**
     * Null until assigned; a next click before that does nothing.
     */
    var listener: IntroActivity.PagerItemClick? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroBinding.inflate(inflater, container, false)
        binding.title.setText(titleRes)
        binding.image.setImageResource(imageRes)
        // pagePosition comes from the arguments, so the page must have been built with
        // withPosition.
        binding.next.setOnClickListener { listener?.onNextClick(pagePosition) }
        return binding.root
    }
}

/** Each intro page keeps its pager position in its arguments and reports it on next. */
fun <T : Fragment> T.withPosition(position: Int) = apply { arguments = Bundle().apply { putInt("position", position) } }

/**
 * requireArguments throws when no arguments are set; a bundle without "position" reads 0.
 */
val Fragment.pagePosition: Int get() = requireArguments().getInt("position")
