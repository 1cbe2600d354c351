package com.example.qiblaapp.utills

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (intent == null) return
        // Missing ALARM_ID falls back to -1, and that value is still passed to cancel below.
        val alarmId = intent.getIntExtra("ALARM_ID", -1)

        // The stop action halts the shared looping sound and removes the notification posted under
        // the same alarm id.
        if (action == "STOP_ALARM") {
            AlarmSoundManager.stopSound()
            val notificationManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(alarmId)
        } else {
            val serviceIntent = Intent(context, AlarmService::class.java)
            serviceIntent.putExtra("PRAYER_NAME", intent.getStringExtra("PRAYER_NAME") ?: "Prayer Time")
            serviceIntent.putExtra("PRAYER_TIME", intent.getStringExtra("PRAYER_TIME") ?: " ")

            // Context must be non-null here. The started service has to call startForeground
            // promptly after this.
            context!!.startForegroundService(serviceIntent)
        }


    }
}
