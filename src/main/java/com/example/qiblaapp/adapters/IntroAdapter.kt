/*
 * Supplies the pages of an intro ViewPager2: three fragments, or four when showfullad is true,
 * with intro_fullscreenad_fragment inserted as the third page. Each page is built by its class's
 * newInstance with its own position. Each one is then given the same listener before being
 * returned, so every page reports back through one IntroActivity.PagerItemClick.
 */
package com.example.qiblaapp.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.qiblaapp.activities.IntroActivity
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.fragment.intro_fullscreenad_fragment
import com.example.qiblaapp.fragment.introfragment1
import com.example.qiblaapp.fragment.introfragment2
import com.example.qiblaapp.fragment.introfragment3

    class IntroAdapter(
        val activity: BaseActivity,
        val listener: IntroActivity.PagerItemClick,
        val showfullad: Boolean = false
    ) : FragmentStateAdapter(activity) {

        /**
         * This count must match the when branches below: positions 0 to 3 are used with
         * showfullad, and 0 to 2 without it.
         */
        override fun getItemCount(): Int = if (showfullad) 4 else 3
        /**
         * A position outside the expected range falls back to introfragment1, so the request still
         * yields a page instead of throwing.
         */
        override fun createFragment(position: Int): Fragment {
            if (showfullad) {
                return when (position) {
                    0 -> introfragment1.newInstance(position).apply {
                        // apply returns the fragment itself after the listener is set, so the when
                        // can return it directly.
                        this.listener = this@IntroAdapter.listener
                    }

                    1 -> introfragment2.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }

                    // Example: with showfullad true, position 2 is the ad page and introfragment3
                    // moves to position 3; with it false, introfragment3 is at position 2.
                    2 -> intro_fullscreenad_fragment.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }

                    3 -> introfragment3.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener

                    }

                    else -> introfragment1.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }
                }
            } else {
                return when (position) {
                    0 -> introfragment1.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }

                    1 -> introfragment2.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }

                    2 -> introfragment3.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener

                    }

                    else -> introfragment1.newInstance(position).apply {
                        this.listener = this@IntroAdapter.listener
                    }
                }
            }
        }
    }
