/*
 * Runs a prayer alarm as a foreground service started by AlarmReceiver. Each start ensures the
 * high-importance "alarm_channel" exists, plays the alarm tune once, and goes foreground with a
 * notification whose full-screen intent opens NotificationActivity with the prayer name and time.
 * That notification's Stop Alarm action re-delivers to this service with action "STOP_ALARM",
 * which calls stopSelf, and onDestroy then stops and releases the shared player.
 */
package com.example.qiblaapp.utills

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.example.qiblaapp.activities.NotificationActivity
import com.bralatec.qibla.compass.R

class AlarmService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("AlarmReceiver", "service onStartCommand")
        val prayerName = intent?.getStringExtra("PRAYER_NAME")
        val prayerTime = intent?.getStringExtra("PRAYER_TIME")
        // The stop request is checked before any channel or sound work, so pressing Stop never
        // replays the tune.
        if (intent?.action == "STOP_ALARM") {
            stopSelf()
            return START_NOT_STICKY
        }

        // Create notification channel if not exist
        val channel = NotificationChannel(
            "alarm_channel",
            "Alarms",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        playAlarmSound()
        showFullScreenNotification(prayerName, prayerTime)

        // After the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    private fun playAlarmSound() {
        // The player is kept in the companion so onDestroy can reach it. It plays the tune once,
        // without looping; a player left from an earlier alarm is released first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm_tune).apply {
            isLooping = false
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    private fun showFullScreenNotification(prayerName: String?, prayerTime: String?) {
        val stopIntent = Intent(this, AlarmService::class.java).apply {
            action = "STOP_ALARM"
        }
        // The fixed request code 1 with FLAG_UPDATE_CURRENT means every alarm reuses one stop
        // PendingIntent.
        val stopPendingIntent =
            PendingIntent.getService(
                this,
                1,
                stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val intent = Intent(this, NotificationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra("PRAYER_NAME", prayerName)
        intent.putExtra("PRAYER_TIME", prayerTime)

        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single activity PendingIntent whose
        // extras are replaced by the latest alarm's name and time.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, "alarm_channel")
            .setSmallIcon(R.drawable.appicon)
            .setContentTitle("Prayer Time")
            .setContentText("It's time for $prayerName.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .addAction(R.drawable.appicon, "Stop Alarm", stopPendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .build()

        // The constant id 1 means a new alarm replaces the current foreground notification rather
        // than adding another.
        startForeground(1, notification)
    }

    companion object {
        var mediaPlayer: MediaPlayer? = null
    }
}
