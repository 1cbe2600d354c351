/*
 * Builds a dialog from the permissions layout and forwards each switch change to the
 * SwitchListener; the dialog itself requests nothing. The switches start from LocationHelper's
 * current grants, and a native ad appears only when its placement passes showAd.
 */
package com.example.qiblaapp.dialogs

import android.app.Dialog

import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.utills.LocationHelper
import com.bralatec.qibla.compass.databinding.PermissionsBottomsheetBinding

/**
 * Asks for the location and notification permissions through two switches that show the current
 * grants. It can't be cancelled while one is missing; the caller makes it cancelable once both are.
 */
class dialogpermissions(val activity: BaseActivity, val listener: SwitchListener) : Dialog(activity) {

    interface SwitchListener {
        fun NotificationSwitchChanged(isChecked: Boolean)
        fun LocationSwitchChanged(isChecked: Boolean)
    }

    val binding = PermissionsBottomsheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(!LocationHelper.isNOTbothpermissiongranted(activity))
        // Set before the listeners are attached, so showing the current grants triggers no
        // callback.
        binding.switchlocation.isChecked = LocationHelper.isLocationGranted(activity)
        binding.switchnotification.isChecked = LocationHelper.isNotificationGranted(activity)
        // Turning a switch off also reaches the listener, with false.
        binding.switchlocation.setOnCheckedChangeListener { _, isChecked ->
            listener.LocationSwitchChanged(isChecked)
        }
        binding.switchnotification.setOnCheckedChangeListener { _, isChecked ->
            listener.NotificationSwitchChanged(isChecked)
        }
        if (activity.showAd(Adutills.PERMISSION_NATIVE_PLACEMENT)) {
            Adutills.showAdmobNativeAd(activity, binding.nativelayout, binding.shimmerViewContainer, true, true, false)
        } else {
            // gone() is called with the activity as receiver, the same way the activities call it.
            with(activity) {
                binding.nativelayout.gone()
                binding.shimmerViewContainer.gone()
            }
        }
    }
}
