/*
 * Tests the prayer switch screen and the prayer alarm chain under Robolectric. The switches on
 * PrayerNotificationActivity write PrefManager flags and cancel alarms. schedulePrayerAlarm sets
 * one AlarmManager alarm per prayer, for the next time that time of day comes round. AlarmReceiver
 * starts AlarmService, whose foreground notification opens NotificationActivity full screen.
 * Alarms and notifications are read back through shadows of the system services, and prayer times
 * are built with clock so they follow the wall clock of the run.
 */
package com.example.qiblaapp

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.bralatec.qibla.compass.R
import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.activities.NotificationActivity
import com.example.qiblaapp.activities.PrayerNotificationActivity
import com.example.qiblaapp.activities.PremiumActivity
import com.example.qiblaapp.modelclasses.PrayerTime
import com.example.qiblaapp.utills.AlarmReceiver
import com.example.qiblaapp.utills.AlarmService
import com.example.qiblaapp.utills.PrefManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

import java.text.SimpleDateFormat
import java.util.Locale

/** J4 prayer alarm switches, J8 the prayer alarm. */
class AlarmTest : AppTest() {
    /**
     * Getters look the service up on each read, so every read sees the current alarms and
     * notifications.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * With AppTest's US locale, a clock of 14:20 plus 3,600,000 gives "03:20 PM". Seconds are
     * dropped.
     */
    private fun clock(millisFromNow: Long) =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(System.currentTimeMillis() + millisFromNow)

    @Test
    fun switchesShowAndStoreTheSettingsAndOffCancelsThatAlarm() {
        PrefManager(app).setAsarStatus(false)
        // Opened the way the dashboard's back button opens it.
        val screen = start(PrayerNotificationActivity::class.java,
            Intent(app, PrayerNotificationActivity::class.java).putExtra("from", "EXITSCREEN")).get()
        val switches = with(screen.binding) { listOf(switchfajir, switchzuhur, switchasar, switchamaghrib, switchisha) }
        assertEquals(listOf(true, true, false, true, true), switches.map { it.isChecked })
        // Opening the screen from EXITSCREEN stores this flag, which DashboardTest relies on for
        // its second back press.
        assertEquals("done", PrefManager(app).getString("ISBACKFROMPNOT", ""))

        screen.schedulePrayerAlarm(app, PrayerTime("Fajr", clock(3600_000)))
        screen.schedulePrayerAlarm(app, PrayerTime("Isha", clock(7200_000)))
        // Switching Fajr off cancels its alarm, which leaves only Isha's.
        screen.binding.switchfajir.isChecked = false
        assertFalse(PrefManager(app).fajrStatus)
        assertEquals(1, alarms.scheduledAlarms.size)

        screen.binding.switchasar.isChecked = true
        assertTrue(PrefManager(app).asarStatus)
        // When opened from EXITSCREEN, next only finishes the screen.
        screen.binding.next.performClick()
        assertTrue(screen.isFinishing)
        assertNull(nextStarted(screen))
    }

    @Test
    fun allSwitchesOffRemovesThePrayerNotification() {
        // Notification 454 is posted by hand so that its removal can be seen.
        app.getSystemService(NotificationManager::class.java).notify(454, Notification())
        val screen = start(PrayerNotificationActivity::class.java).get()
        // With four prayers off, the notification stays; only the fifth switch clears it.
        with(screen.binding) { listOf(switchfajir, switchzuhur, switchasar, switchamaghrib) }.forEach { it.isChecked = false }
        assertEquals(1, notifications.size())
        screen.binding.switchisha.isChecked = false
        assertEquals(0, notifications.size())

        // Opened after language or intro, next goes on to premium.
        screen.binding.next.performClick()
        assertEquals(PremiumActivity::class.java.name, nextStartedClass(screen))
    }

    @Test
    fun eachAlarmIsSetForTheNextTimeOfDayItNames() {
        val screen = start(PrayerNotificationActivity::class.java).get()
        // Two minutes ago means tomorrow, more than 23 hours ahead. Two minutes ahead falls within
        // 0 to 180 seconds, even with seconds dropped by clock.
        screen.schedulePrayerAlarm(app, PrayerTime("Fajr", clock(-120_000)))
        screen.schedulePrayerAlarm(app, PrayerTime("Isha", clock(120_000)))
        // Sorting the latest first makes the first value tomorrow's Fajr and the second the coming
        // Isha.
        val (passed, coming) = alarms.scheduledAlarms.sortedByDescending { it.triggerAtTime }
        assertTrue(passed.triggerAtTime - System.currentTimeMillis() > 23 * 3600_000L)
        assertTrue(coming.triggerAtTime - System.currentTimeMillis() in 0..180_000)

        // Scheduling a prayer again replaces its alarm, and the receiver gets the new time.
        val later = clock(600_000)
        // The same prayer name replaces its alarm, so the count stays at two.
        screen.schedulePrayerAlarm(app, PrayerTime("Isha", later))
        assertEquals(2, alarms.scheduledAlarms.size)
        // Isha, about ten minutes away, is now the earliest; Fajr is about a day ahead.
        val isha = alarms.scheduledAlarms.minBy { it.triggerAtTime }
        assertEquals(later, shadowOf(isha.operation).savedIntent.getStringExtra("PRAYER_TIME"))

        // A time this locale can't read sets no alarm, rather than one that rings now.
        Locale.setDefault(Locale.KOREA)
        // AppTest sets the locale back to US before the next test.
        screen.schedulePrayerAlarm(app, PrayerTime("Asr", "03:45 PM"))
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun alarmPlaysTheTuneAndOpensTheAlarmScreen() {
        // A receiver given a prayer name and time starts AlarmService.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java)
            .putExtra("PRAYER_NAME", "Asr").putExtra("PRAYER_TIME", "03:45 PM"))
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, serviceIntent.component!!.className)

        // startCommand runs onStartCommand with this intent.
        val service = Robolectric.buildService(AlarmService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // mediaPlayer is held on the class, so the player can be reached from outside the service.
        assertTrue(AlarmService.mediaPlayer!!.isPlaying)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(NotificationCompat.CATEGORY_ALARM, notification.category)
        // The intent saved in the full-screen PendingIntent carries the name and time on to the
        // alarm screen.
        val fullScreen = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, fullScreen.component!!.className)

        val alarmScreen = start(NotificationActivity::class.java, fullScreen).get()
        assertEquals("Asr", alarmScreen.binding.notfscreenTvName.text.toString())
        assertEquals("03:45 PM", alarmScreen.binding.notfscreenTvTime.text.toString())
        assertEquals(R.drawable.notif_bg2, shadowOf(alarmScreen.binding.main.background).createdFromResId)
        // The player fails as a device's does when it is used after release.
        val player = AlarmService.mediaPlayer!!
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        // Pray now opens Dashboard and releases the player, which ends in state END, but it leaves
        // the alarm screen open; only the cross button finishes it.
        alarmScreen.binding.notfscreenBtnPraynow.performClick()
        assertEquals(Dashboard::class.java.name, nextStartedClass(alarmScreen))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertFalse(alarmScreen.isFinishing)
        alarmScreen.binding.notfscreenBtnCrossss.performClick()
        assertTrue(alarmScreen.isFinishing)
    }

    @Test
    fun stopAlarmCancelsItsNotificationInsteadOfStartingTheService() {
        app.getSystemService(NotificationManager::class.java).notify(7, Notification())
        // STOP_ALARM with ALARM_ID 7 cancels notification 7 and starts no service.
        AlarmReceiver().onReceive(app, Intent("STOP_ALARM").putExtra("ALARM_ID", 7))
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(0, notifications.size())

        // Given STOP_ALARM, the service stops itself.
        val service = Robolectric.buildService(AlarmService::class.java, Intent("STOP_ALARM")).create().startCommand(0, 1)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
