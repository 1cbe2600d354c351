/*
 * Checks the location and notification permission states and asks for location access. The
 * notification check counts as granted below Android 13, where no runtime grant exists.
 */
package com.example.qiblaapp.utills

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

object LocationHelper {

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Either fine or coarse access is enough.
     */
    fun isLocationGranted(context: Context): Boolean =
        isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Notifications need a runtime grant only from Android 13 (TIRAMISU) on. */
    fun isNotificationGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                isGranted(context, Manifest.permission.POST_NOTIFICATIONS)

    /** True while location (fine or coarse) or the notification permission is still missing. */
    fun isNOTbothpermissiongranted(context: Context): Boolean =
        !(isLocationGranted(context) && isNotificationGranted(context))

    /**
     * Asks for the fine and coarse location permissions only. The answer goes to the launcher's
     * own result callback.
     */
    fun checkAndRequestPermissions(activity: Activity, launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
}
