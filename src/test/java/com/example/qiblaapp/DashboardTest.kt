/*
 * Tests the Dashboard and its prayer-time helper under Robolectric. Sensor readings and a GPS fix
 * are fed in by hand. The default time zone is moved so that the prayer windows line up with the
 * clock of the run. Results are read back from views, scheduled alarms, posted notifications and
 * started activities. The @Before adds orientation, accelerometer and magnetometer sensors so the
 * compass has sources. The @After puts the original zone back, since localTime and the summer-time
 * test change it for the whole JVM.
 */
package com.example.qiblaapp

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Vibrator
import android.provider.Settings
import android.view.View

import com.bralatec.qibla.compass.R
import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.activities.ExitActivity
import com.example.qiblaapp.activities.PrayerNotificationActivity
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.compass.CompassQibla
import com.example.qiblaapp.dialogs.dialogNoInternet
import com.example.qiblaapp.dialogs.dialogpermissions
import com.example.qiblaapp.utills.NamazTime
import com.example.qiblaapp.utills.PrefManager

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** J6 qibla compass, J7 prayer times, J12 exit, J13 no internet, and the Dashboard's banner. */
class DashboardTest : AppTest() {
    private val sensorManager get() = app.getSystemService(SensorManager::class.java)
    /**
     * Read when the test instance is built, before any test moves the zone.
     */
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun device() {
        for (type in intArrayOf(Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type))
        }
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Granting both location permissions and the notification permission passes LocationHelper's
     * checks on every API level.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Turns on the GPS provider and delivers one fix at the given point. Its altitude of 12.9
     * later shows as "12 m".
     */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            altitude = 12.9
            time = System.currentTimeMillis()
        })
    }

    /** A flat device whose top points at the given heading (degrees from magnetic north). */
    private fun headTo(degrees: Double) {
        // The accelerometer reports gravity only along z, which means lying flat. The field's
        // horizontal part (-30 sin h, 30 cos h) points north along +y at h = 0. At h = 90 it gives
        // x = -30, putting north to the left, so the top faces east. Both readings are sent on
        // each call, so listeners always get a matching pair.
        val heading = Math.toRadians(degrees)
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build(), accelerometer)
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer,
            floatArrayOf((-30 * Math.sin(heading)).toFloat(), (30 * Math.cos(heading)).toFloat(), -40f)).build(), magnetometer)
    }

    @Test
    fun missingPermissionShowsTheDialogUntilBothAreGranted() {
        start(Dashboard::class.java)
        // single fails if no permission dialog, or more than one, was shown.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<dialogpermissions>().single()
        assertTrue(dialog.isShowing)
        // Not cancelable, so the dialog can't be dismissed before permissions are granted.
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.binding.switchlocation.isChecked)
    }

    @Test
    fun locationOffAsksForTheLocationSettings() {
        grantAll()
        val locationManager = app.getSystemService(LocationManager::class.java)
        // Both providers are off, so location counts as switched off.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val dashboard = start(Dashboard::class.java).get()
        // Lets tasks posted during start run before the started request is read.
        idle()
        val request = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.action)
        assertEquals(212, request.requestCode)
    }

    @Test
    fun compassTurnsToTheKaabaFromTheDeviceHeading() {
        grantAll()
        deviceAt(51.5074, -0.1278)
        val dashboard = start(Dashboard::class.java).get()
        idle()
        // For London, the bearing must come out at 119 degrees, within 0.2.
        val bearing = CompassQibla.qiblaBearing(51.5074, -0.1278)
        assertEquals(119.0, bearing.toDouble(), 0.2)

        // At 45 degrees off, the label shows the heading truncated to whole degrees, the
        // background stays unselected, and nothing vibrates.
        headTo(bearing - 45.0)
        val angle = dashboard.binding.compassAngle
        assertEquals("Angle : ${(bearing - 45).toInt()}\u00b0", angle.text.toString())
        assertEquals(R.drawable.btnshapestroke, shadowOf(angle.background).createdFromResId)
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)

        // Within 8 degrees either side of the qibla counts as aligned.
        headTo(bearing + 7.0)
        assertEquals(R.drawable.btnshapestrokeselected, shadowOf(angle.background).createdFromResId)
        // Lining up starts both the sound and the vibration.
        assertTrue(dashboard.mp!!.isPlaying)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // At 9 degrees off, the unselected background comes back.
        headTo(bearing - 9.0)
        assertEquals(R.drawable.btnshapestroke, shadowOf(angle.background).createdFromResId)
    }

    /**
     * Makes it now the given local time, in a zone whose solar noon is about 12:00 at the returned
     * longitude, so the prayer windows don't depend on the time of the run.
     */
    private fun localTime(hour: Int, minute: Int): Double {
        // UTC minutes now, for working out the offset that makes the local clock read hour:minute.
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val utcMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // floorMod keeps the offset between -720 and 719 minutes. For example, at 10:15 UTC (615)
        // with a target of 2:00 (120): 120 - 615 + 720 = 225, and 225 - 720 = -495.
        val offset = Math.floorMod(hour * 60 + minute - utcMinutes + 720, 1440) - 720
        // Integer division truncates toward zero, so -495 gives -8 hours, and the absolute value
        // of -495 % 60 gives 15 minutes: "GMT-08:15".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:%02d", offset / 60, Math.abs(offset % 60))))
        // Four minutes of offset per degree: -495 gives -123.75.
        return offset / 4.0
    }

    /**
     * The latitude stays at 21.4; the listener collects each countdown string the helper reports.
     */
    private fun timesAt(longitude: Double, updates: MutableList<String> = mutableListOf()) =
        NamazTime(Location("gps").apply { latitude = 21.4; this.longitude = longitude },
            object : Dashboard.onTimeUpdateListener { override fun onTimeUpdated(prayerTime: String) { updates.add(prayerTime) } })

    @Test
    fun theNextPrayerFollowsTheClock() {
        // At 2:00 local time, at this latitude, Fajr is still ahead.
        val beforeFajr = timesAt(localTime(2, 0))
        assertEquals("Fajar", beforeFajr.nextPrayerName)
        assertEquals(beforeFajr.fajirTime, beforeFajr.nextPrayerTime)

        // Asr's time is parsed in the US format, and local time is set half an hour before it.
        val beforeAsr = LocalTime.parse(beforeFajr.asarTime, DateTimeFormatter.ofPattern("hh:mm a", Locale.US)).minusMinutes(30)
        assertEquals("Asar", timesAt(localTime(beforeAsr.hour, beforeAsr.minute)).nextPrayerName)

        // After Isha the countdown runs to tomorrow's Fajr.
        val updates = mutableListOf<String>()
        assertEquals("Fajar", timesAt(localTime(23, 0), updates).nextPrayerName)
        // Lets the first countdown update arrive. From 23:00, Fajr is four to six hours away.
        idle()
        assertTrue(updates.single(), updates.single().matches(Regex("0[4-6]:\\d\\d:\\d\\d")))
    }

    @Test
    fun summerTimeCountsInThePrayerTimes() {
        val now = Date()
        // first throws if no zone is in daylight time at the moment of the run.
        val summer = TimeZone.getAvailableIDs().map { TimeZone.getTimeZone(it) }.first { it.inDaylightTime(now) }
        TimeZone.setDefault(summer)
        // 240,000 ms is four minutes, one degree of longitude, so a rawOffset of 3,600,000 gives
        // 15 degrees.
        val longitude = summer.rawOffset / 240_000.0
        val inSummerTime = timesAt(longitude)
        // A fixed zone with the same current total offset but no summer time must give the same
        // Zuhr.
        TimeZone.setDefault(SimpleTimeZone(summer.getOffset(now.time), "same offset, no summer time"))
        assertEquals(timesAt(longitude).zuharTime, inSummerTime.zuharTime)
    }

    @Test
    fun prayerTimesFillTheScreenAndSetAnAlarmPerEnabledPrayer() {
        // At 13:30 local time, Zuhr has passed and Asr is next, as the assertions below show.
        val longitude = localTime(13, 30)
        // Maghrib is off, so four of the five prayers get alarms.
        PrefManager(app).setMaghribStatus(false)
        grantAll()
        deviceAt(21.4, longitude)

        val dashboard = start(Dashboard::class.java).get()
        // Lets one second of the countdown run so the views are filled.
        idle(1)
        val screen = dashboard.binding
        assertEquals("Asar", screen.tvprayername.text.toString())
        assertEquals(dashboard.namaztime!!.asarTime, screen.tvprayertime.text.toString())
        assertTrue(screen.tvcountdown.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(screen.tvsunrise.text.matches(Regex("\\d\\d:\\d\\d [AP]M")))
        assertEquals(dashboard.namaztime!!.maghribTime, screen.tvsunset.text.toString())
        assertEquals("12 m", screen.tvaltitude.text.toString())

        // One exact alarm per enabled prayer, each within the next day.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(4, alarms.size)
        for (alarm in alarms) {
            // The lower bound allows an alarm up to one minute before now.
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis() - 60_000)
            assertTrue(alarm.triggerAtTime < System.currentTimeMillis() + 24 * 3600_000L)
        }
        // The dashboard posts notification 454, the one AlarmTest sees cancelled once every switch
        // is off.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(454))
    }

    @Test
    fun backOpensPrayerSwitchesFirstAndThenTheExitScreen() {
        // Placement off, so back leads straight to the next screen.
        Adutills.HOMEPRAYER_INTER_PLACEMENT = "OFF"
        val dashboard = start(Dashboard::class.java).get()
        dashboard.onBackPressedDispatcher.onBackPressed()
        // The !! fails if nothing started. Since nextStarted removes what it returns, the next
        // read sees only later starts.
        val first = nextStarted(dashboard)!!
        assertEquals(PrayerNotificationActivity::class.java.name, first.component!!.className)
        assertEquals("EXITSCREEN", first.getStringExtra("from"))

        // Opening the switches screen from EXITSCREEN stores ISBACKFROMPNOT, after which back goes
        // to ExitActivity.
        start(PrayerNotificationActivity::class.java, first)
        dashboard.onBackPressedDispatcher.onBackPressed()
        assertEquals(ExitActivity::class.java.name, nextStartedClass(dashboard))

        // Separate instances, since each button finishes its screen.
        val exit = start(ExitActivity::class.java).get()
        exit.binding.btncancel.performClick()
        assertTrue(exit.isFinishing)
        val leaving = start(ExitActivity::class.java).get()
        leaving.binding.btnexit.performClick()
        assertTrue(leaving.isFinishing)
    }

    @Test
    fun offlineResumeShowsTheNoInternetDialog() {
        start(Dashboard::class.java)
        // The default network is connected, so no dialog appears.
        assertFalse(ShadowDialog.getShownDialogs().any { it is dialogNoInternet })

        // A null active network means offline; the dialog appears when the next Dashboard starts.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start(Dashboard::class.java)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<dialogNoInternet>().single()
        dialog.binding.dialogBtnokay.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bannerIsHiddenWhenNothingFillsOrThePlacementIsOff() {
        val shown = start(Dashboard::class.java).get()
        idle()
        // The placement is ON from AppTest, but no ad fills, so the banner is hidden once loading
        // ends.
        assertEquals(View.GONE, shown.binding.bannerlayout.visibility)

        Adutills.DASHBOARD_BANNER_PLACEMENT = "OFF"
        val off = start(Dashboard::class.java).get()
        assertEquals(View.GONE, off.binding.bannerlayout.visibility)
        // With the placement off, the loading container is hidden as well.
        assertEquals(View.GONE, off.binding.loadingcontainer.visibility)
    }
}
