/*
 * Gives ViewPager2 two pages: the surah list at position 0 and the juz list at position 1, both
 * receiving the same two-string listener. Any other position falls back to the surah list.
 */
package com.example.qiblaapp.activities.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.qiblaapp.fragment.Juzfragment
import com.example.qiblaapp.fragment.Surahfragment

class QuranIndexAdapter(
    activity: FragmentActivity,
    val listener: (String, String) -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> Surahfragment(listener)
            1 -> Juzfragment(listener)
            else -> Surahfragment(listener)
        }
    }
}
