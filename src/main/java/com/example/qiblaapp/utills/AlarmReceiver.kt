/*
 * Receives alarm broadcasts and either silences an alarm or hands it to AlarmService. An intent
 * with action "STOP_ALARM" stops AlarmSoundManager's sound and cancels the notification whose id
 * arrives in the "ALARM_ID" extra. Any other intent has its prayer name and time copied into a
 * foreground start of AlarmService. The two private helpers post notifications under the same
 * alarm id; the Stop Alarm action of showNotification targets this receiver, so the cancel in
 * onReceive removes that exact notification.
 */
package com.example.qiblaapp.utills

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.example.qiblaapp.activities.NotificationActivity
import com.example.qiblaapp.activities.SplashScreenActivity
import com.bralatec.qibla.compass.R

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (intent == null) return
        // -1 is used when the extra is missing, so cancel then targets id -1.
        val alarmId = intent.getIntExtra("ALARM_ID", -1)

        if (action == "STOP_ALARM") {
            AlarmSoundManager.stopSound()
            val notificationManager =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(alarmId)
        } else {
            val serviceIntent = Intent(context, AlarmService::class.java)
            // Missing extras get fallbacks, so the service always receives a name ("Prayer Time")
            // and a time (a single space).
            serviceIntent.putExtra("PRAYER_NAME", intent.getStringExtra("PRAYER_NAME") ?: "Prayer Time")
            serviceIntent.putExtra("PRAYER_TIME", intent.getStringExtra("PRAYER_TIME") ?: " ")

            // A foreground start requires the service to call startForeground soon after;
            // AlarmService does this when it builds its notification.
            context!!.startForegroundService(serviceIntent)
        }


    }
}

/**
 * Posts nothing below API 26, because NotificationChannel exists only from that level.
 */
private fun showNotificationFullScreen(context: Context?, alarmId: Int, prayerName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val fullScreenIntent = Intent(context, NotificationActivity::class.java)
        // Using alarmId as the request code gives each alarm its own PendingIntent rather than one
        // shared by all alarms.
        val fullScreenPendingIntent = android.app.PendingIntent.getActivity(
            context, alarmId, fullScreenIntent,
            android.app.PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Creating a channel whose id already exists does not add a second channel, so repeated
        // calls are harmless.
        val channel = android.app.NotificationChannel(
            "alarm_channel", "Alarms", android.app.NotificationManager.IMPORTANCE_HIGH
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(context, "prayer_times_channel")
            .setSmallIcon(R.drawable.appicon)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentTitle("Prayer Time")
            .setContentText("It's time for $prayerName.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .build()

        notificationManager.notify(alarmId, notification)
    }
}

private fun showNotification(context: Context?, alarmId: Int, prayerName: String) {
    // The alarm id travels with the stop broadcast so onReceive cancels the notification that was
    // posted under that id.
    val stopIntent = Intent(context, AlarmReceiver::class.java).apply {
        action = "STOP_ALARM"
        putExtra("ALARM_ID", alarmId)
    }
    val stopPendingIntent = android.app.PendingIntent.getBroadcast(
        context, alarmId, stopIntent,
        android.app.PendingIntent.FLAG_IMMUTABLE
    )

    val contentIntent = Intent(context, SplashScreenActivity::class.java)
    // This shares the request code with the stop intent, but one is an activity and the other a
    // broadcast, so neither replaces the other.
    val contentPendingIntent = android.app.PendingIntent.getActivity(
        context, alarmId, contentIntent,
        android.app.PendingIntent.FLAG_IMMUTABLE
    )

    val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val notification = NotificationCompat.Builder(context, "prayer_times_channel")
        .setSmallIcon(R.drawable.appicon)
        .setContentTitle("Prayer Time")
        .setContentText("It's time for $prayerName.")
        .setContentIntent(contentPendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)
        .addAction(R.drawable.qiblaicon, "Stop Alarm", stopPendingIntent)
        .build()

    manager.notify(alarmId, notification)
}
