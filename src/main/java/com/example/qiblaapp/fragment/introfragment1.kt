/*
 * The first intro page: IntroPageFragment with the first intro title and the qibla icon.
 */
package com.example.qiblaapp.fragment

import com.bralatec.qibla.compass.R

class introfragment1 : IntroPageFragment(R.string.intro_title1, R.drawable.qiblaicon) {

    companion object {
        fun newInstance(position: Int) = introfragment1().withPosition(position)
    }
}
