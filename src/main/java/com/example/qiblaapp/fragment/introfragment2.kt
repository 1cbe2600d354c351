/*
 * The second intro page: IntroPageFragment with the second title and the app icon.
 */
package com.example.qiblaapp.fragment

import com.bralatec.qibla.compass.R

class introfragment2 : IntroPageFragment(R.string.intro_title2, R.drawable.appicon) {

    companion object {
        fun newInstance(position: Int) = introfragment2().withPosition(position)
    }
}
