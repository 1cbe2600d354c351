/*
 * Full-screen prayer alert opened with a prayer name and time in its intent extras. It wakes the
 * device, shows over the lock screen and picks a background by comparing today with a fixed date.
 * Its buttons either dismiss the screen or open Dashboard, and each stops the alarm sound held in
 * AlarmService.mediaPlayer. If fine location is granted, it takes the last known location,
 * computes prayer times with NamazTime, creates the channel and passes the times to
 * createnotification.
 */
package com.example.qiblaapp.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.utills.AlarmService
import com.example.qiblaapp.utills.NamazTime
import com.google.android.gms.location.LocationServices
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityNotificationBinding
import java.time.LocalDate

class NotificationActivity : BaseActivity() {


    val binding: ActivityNotificationBinding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // These flags keep the screen on, turn it on, and let the activity show above and dismiss
        // the keyguard, so the alert is visible when the device is locked.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        setContentView(binding.root)
        // The root view is padded by the system bar insets because edge-to-edge drawing puts
        // content under the bars; the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }


        if (checkDate()) {
            binding.main.setBackgroundResource(R.drawable.notif_bg2)
            Log.d("CHEECKDATE", "date is after")
        } else {
            binding.main.setBackgroundResource(R.drawable.notif_bg1)
            Log.d("CHEECKDATE", "date is before")
        }

        binding.apply {


            // Stops and releases the shared player, then clears the static field so no other code
            // calls into a released player. The null check covers the case where the sound has
            // already been stopped.
            notfscreenBtnCrossss.setOnClickListener {
                val mediaPlayer = AlarmService.mediaPlayer
                if (mediaPlayer != null) {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    AlarmService.mediaPlayer = null
                }
                finish()
            }
            notfscreenBtnQuran.setOnClickListener {
                movefoward()
            }
            notfscreenBtnQibla.setOnClickListener {
                movefoward()
            }
            notfscreenBtnPraynow.setOnClickListener {
                movefoward()
            }
        }

        // A missing extra gives null, which leaves the matching text view empty.
        val prayerName = intent.getStringExtra("PRAYER_NAME")
        binding.notfscreenTvTime.text = intent.getStringExtra("PRAYER_TIME")
        binding.notfscreenTvName.text = prayerName

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation can succeed with a null value when no fix is cached. In that case the
            // code only logs, and no notification is built.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let { loc ->
                    Log.d("NotificationScreenAlarm", "Location: ${loc.latitude}, ${loc.longitude}")

                    //get prayer times
                    val namazTime =
                        NamazTime(
                            loc,
                            object : Dashboard.onTimeUpdateListener {
                                override fun onTimeUpdated(prayerTime: String) {

                                }

                            }
                        )

                    createNotificationChannel()
                    createnotification(namazTime)
                } ?: Log.d("NotificationScreenAlarm", "Location is null")
            }

        } else {
            Log.d("NotificationScreenAlarm", "Location permission not granted")
        }

    }

    /**
     * Shared by the Quran, Qibla and pray-now buttons: it opens Dashboard, then stops the alarm
     * sound the same way as the close button.
     */
    fun movefoward(){
        val i = Intent(this@NotificationActivity, Dashboard::class.java)
        startActivity(i)

        val mediaPlayer = AlarmService.mediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.stop()
            mediaPlayer.release()
            AlarmService.mediaPlayer = null
        }
    }

    /**
     * isAfter is strict, so on the target day itself this returns false and notif_bg1 is shown.
     * From the following day it returns true and notif_bg2 is used.
     */
    fun checkDate(): Boolean {
        // Get the current date
        val currentDate = LocalDate.now()

        // Set the target date (e.g., 31st March 2025)
        val targetDate = LocalDate.of(2025, 3, 31)

        // Check if the current date is after the target date
        return currentDate.isAfter(targetDate)
    }
}
