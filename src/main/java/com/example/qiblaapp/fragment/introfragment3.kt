/*
 * The third intro page: IntroPageFragment with the third title and the notif_bg1 drawable.
 */
package com.example.qiblaapp.fragment

import com.bralatec.qibla.compass.R

class introfragment3 : IntroPageFragment(R.string.intro_title3, R.drawable.notif_bg1) {

    companion object {
        fun newInstance(position: Int) = introfragment3().withPosition(position)
    }
}
