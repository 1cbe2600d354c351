/*
 * Shared base for the app's activities: it schedules and cancels one exact wake-up alarm per
 * prayer name, builds a fixed-id notification listing the five prayer times, and checks or asks
 * for enabled location. schedulePrayerAlarm and cancelPrayerAlarm find the same PendingIntent
 * through the prayer name's hash. createnotification and cancelNotification share the fixed id
 * 454, so each pair must keep its key in step. Subclasses also get a lazily built SharedPrefs
 * wrapper that works only after init, a main-thread delay handler that onDestroy clears, and a
 * back-press hook routed through onBackPressedCustom.
 */
package com.example.qiblaapp.baseproject

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment

import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.modelclasses.PrayerTime
import com.example.qiblaapp.utills.AlarmReceiver
import com.example.qiblaapp.utills.NamazTime
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.snackbar.Snackbar
import com.bralatec.qibla.compass.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Tag for this class's logs; the alarm methods add "ALARM" to it so their lines can be
     * filtered apart.
     */
    val LOG = "BaseActivityLOG"

    /**
     * Sends AlarmReceiver a broadcast with PRAYER_NAME and PRAYER_TIME at the next moment the
     * prayer's clock time occurs, as computed by convertTimeToMillis. The alarm fires once, and
     * nothing here repeats it for the next day.
     */
    fun schedulePrayerAlarm(context: Context, prayerTime: PrayerTime) {
        Log.d("${LOG}ALARM", "schedulePrayerAlarm prayer: ${prayerTime.name}")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("PRAYER_NAME", prayerTime.name)
            putExtra("PRAYER_TIME", prayerTime.time)
        }

        // The request code is the prayer name's hash, so each name owns one alarm slot. Scheduling
        // the same name again replaces its alarm and its extras, and cancelPrayerAlarm finds it by
        // the same code.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            prayerTime.name.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Convert prayer time to milliseconds; a time that can't be read sets no alarm
        val timeInMillis = convertTimeToMillis(prayerTime.time) ?: return

        // RTC_WAKEUP with setExactAndAllowWhileIdle wakes the device at the wall-clock time even
        // in idle mode. Example: called at 14:00 with "05:10 AM", the alarm lands at 05:10
        // tomorrow.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            timeInMillis,
            pendingIntent
        )

    }


    // Cancel the prayer alarm
    fun cancelPrayerAlarm(context: Context, prayerTime: PrayerTime) {


        Log.d("${LOG}ALARM", "cancelPrayerAlarm prayer: ${prayerTime.name}")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // No extras are needed because PendingIntent matching ignores extras, so the same receiver
        // component plus the same request code finds the alarm set by schedulePrayerAlarm.
        val intent = Intent(context, AlarmReceiver::class.java)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            prayerTime.name.hashCode(), // Use the prayer name's hash code as the unique request code
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Cancel the alarm
        alarmManager.cancel(pendingIntent)
    }


    /**
     * Parses a 12-hour clock string such as "05:10 AM" and returns the next epoch time it occurs,
     * or null when it can't be read. The AM/PM marker is read in the default locale.
     */
    private fun convertTimeToMillis(prayerTime: String): Long? {
        // The pattern "hh:mm a" reads hours 01 to 12 plus the marker. Parsing leaves the date on
        // the epoch day, which is why year, month and day are overwritten below.
        val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currentTime = Calendar.getInstance()
        val prayerCalendar = Calendar.getInstance()

        try {
            val date = format.parse(prayerTime)
            date?.let {
                prayerCalendar.time = it
                // Set prayer time for today (keeping current date)
                prayerCalendar.set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
                prayerCalendar.set(Calendar.MONTH, currentTime.get(Calendar.MONTH))
                prayerCalendar.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))

                // If prayer time already passed today, schedule for tomorrow
                if (prayerCalendar.timeInMillis <= currentTime.timeInMillis) {
                    // A time equal to now counts as passed, so the alarm never targets the current
                    // instant. Calendar.add rolls over month and year ends, so 31 Dec becomes 1
                    // Jan.
                    prayerCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        } catch (e: Exception) {
            // An unreadable string, such as one without the AM/PM marker, throws ParseException
            // and ends here as null, so schedulePrayerAlarm sets no alarm.
            e.printStackTrace()
            return null
        }

        return prayerCalendar.timeInMillis
    }


    /**
     * Asks the user to turn location on only when both the GPS and network providers are off;
     * otherwise it does nothing.
     */
    fun checkgps() {
        var gpsenabled = isLocationEnabled(this)
        if (!gpsenabled) {
            requestLocationEnable()
        }

    }

    /**
     * True when either provider is enabled, so network-only location counts as on.
     */
    fun isLocationEnabled(context: Context):Boolean
    {
        var locationManager=context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return  locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Asks Play services whether the current settings satisfy a high-accuracy request with a 1000
     * ms interval. setAlwaysShow(true) marks location as required for the dialog that may follow.
     */
    private fun requestLocationEnable()
    {
        Log.d(
            "GPSCHECKER", "requestLocationEnable"
        )

        var locationrequest= LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,1000
        ).build()

        var setting=LocationSettingsRequest.Builder()
            .addLocationRequest(locationrequest).setAlwaysShow(true)

        var client=LocationServices.getSettingsClient(this)
        var task=client.checkLocationSettings(setting.build())

        task.addOnSuccessListener {
            Log.d(
                "GPSCHECKER", "gps enabled"
            )
        }.addOnFailureListener {
            Log.d(
                "GPSCHECKER", "gps failed"
            )
            // Only a resolvable failure can be fixed by the user. It opens the system dialog,
            // whose answer comes back to this activity's onActivityResult under request code 212.
            // Other failures are only logged.
            if (it is ResolvableApiException)
            {

                try {
                    it.startResolutionForResult(this,212)
                } catch(e:IntentSender.SendIntentException)
                {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Notifications need this channel on API 26 and above. The id "prayer_times_channel" must
     * match the one passed to NotificationCompat.Builder in createnotification. Calling this again
     * with the same id does not create a second channel.
     */
    protected fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Prayer Times"
            val descriptionText = "Notifications for prayer times"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("prayer_times_channel", name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }



    /**
     * Posts, or replaces, the single notification with id 454. Each prayer shows as its label and
     * time on two lines, and tapping the notification opens Dashboard.
     */
    fun createnotification(namaztime: NamazTime) {


        val notificationId = 454

        val notificationIntent = Intent(this, Dashboard::class.java)
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val customLayout =
            RemoteViews(packageName, R.layout.custom_notification)


        customLayout.setTextViewText(
            R.id.notf_tv_fajir, getString(R.string.fajir)  + "\n" + namaztime.fajirTime)

        customLayout.setTextViewText(
            R.id.notf_tv_dhur, getString(R.string.dhuhar)  + "\n" + namaztime.zuharTime)

        customLayout.setTextViewText(
            R.id.notf_tv_asr, getString(R.string.asr)  + "\n" + namaztime.asarTime)

        customLayout.setTextViewText(
            R.id.notf_tv_maghrib, getString(R.string.maghrib)  + "\n" + namaztime.maghribTime)

        customLayout.setTextViewText(
            R.id.notf_tv_isha, getString(R.string.isha)  + "\n" + namaztime.ishaTime)


        // nextPrayerTime is compared with each time string in order, and the first equal one is
        // coloured. If two prayers share a time, only the earlier is marked; if none matches,
        // nothing is highlighted.
        if(namaztime.nextPrayerTime==namaztime.fajirTime) {
            customLayout.setTextColor(R.id.notf_tv_fajir,getColor(R.color.appmaincolor))
        }else  if(namaztime.nextPrayerTime==namaztime.zuharTime) {
            customLayout.setTextColor(R.id.notf_tv_dhur,getColor(R.color.appmaincolor))
        }else  if(namaztime.nextPrayerTime==namaztime.asarTime) {
            customLayout.setTextColor(R.id.notf_tv_asr,getColor(R.color.appmaincolor))
        }else  if(namaztime.nextPrayerTime==namaztime.maghribTime) {
            customLayout.setTextColor(R.id.notf_tv_maghrib,getColor(R.color.appmaincolor))
        }else  if(namaztime.nextPrayerTime==namaztime.ishaTime) {
            customLayout.setTextColor(R.id.notf_tv_isha,getColor(R.color.appmaincolor))
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // setAutoCancel(false) keeps the notification after a tap. On API 26 and above the
        // channel's default importance governs, and PRIORITY_HIGH applies only on older versions.
        val notification: Notification =
            NotificationCompat.Builder(this, "prayer_times_channel")
                .setSmallIcon(R.drawable.appicon).setCustomContentView(customLayout)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(false).build()

        notificationManager.notify(notificationId, notification)
    }



    /**
     * Removes the notification posted by createnotification; the id 454 must stay in step with
     * notificationId there.
     */
    fun cancelNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(454)
    }















    /**
     * Wraps the private "prefs" file. Until init runs, preferences and editor are null, so every
     * put is silently dropped and every get returns null instead of its default.
     */
    open class SharedPrefs() {

        fun init(c: Activity) {
            Log.d("BaseActivityLOG", "init sharedpref")
            this.preferences = c.getSharedPreferences("prefs", Context.MODE_PRIVATE)
            // One editor is kept and reused for all later writes.
            this.editor = preferences?.edit()

        }

        var preferences: SharedPreferences? = null
        var editor: SharedPreferences.Editor? = null

        fun putString(name: String?, value: String?) {
            editor?.putString(name, value)
            // commit writes synchronously on the calling thread. putBool uses apply instead, which
            // returns at once and writes in the background.
            editor?.commit()
        }

        fun getString(name: String?, defaultval: String?): String? {
            return preferences?.getString(name, defaultval)
        }

        fun putInt(name: String?, value: Int) {
            editor?.putInt(name, value)
            editor?.commit()
        }

        fun getInt(name: String?, defaultval: Int): Int? {
            return preferences?.getInt(name, defaultval)
        }

        fun putLong(name: String?, value: Long) {
            editor?.putLong(name, value)
            editor?.commit()
        }

        fun getLong(name: String?, defaultval: Long?): Long? {
            // defaultval is forced with !!, so a null default throws NullPointerException once
            // preferences is set.
            return preferences?.getLong(name, defaultval!!)
        }

        fun putBool(name: String?, value: Boolean) {
            editor?.putBoolean(name, value)
            editor?.apply()
        }

        fun getBool(name: String?, defaultval: Boolean): Boolean? {
            return preferences?.getBoolean(name, defaultval)
        }


    }

    /**
     * Built on first access and owned by this activity instance, so each activity must call
     * sharedpref.init itself. All of them read the same "prefs" file.
     */
    val sharedpref by lazy {
        SharedPrefs()

    }

    val baseClass by lazy {
        BaseClass()
    }

    /**
     * As an inner class it holds a reference to the enclosing activity.
     */
    inner class BaseClass : UtillsClass() {}

    private var backPressCallback: OnBackPressedCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(LOG, "BASEONCREATE")
        // The callback is enabled and bound to this activity's lifecycle, so it takes every back
        // press. The default finish does not happen unless a subclass overrides
        // onBackPressedCustom to do it.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
                Log.d(LOG, "BASEONCREATE: handleOnBackPressed")

            }
        }
        onBackPressedDispatcher.addCallback(this, backPressCallback!!)
    }

    /**
     * Bound to the main looper, so runnables given to delayAndGo run on the UI thread.
     */
    private  val handlerdelay = Handler(Looper.getMainLooper())




    open fun onBackPressedCustom() {}



    /**
     * runnable must be non-null, since !! throws otherwise. The task is dropped if the activity is
     * destroyed before the delay ends.
     */
    fun delayAndGo(delayMillis: Long, runnable: Runnable?)
    {
        // Store the delayed task in handler so it can be canceled if needed
        handlerdelay.postDelayed(runnable!!, delayMillis)
    }

    override fun onDestroy() {
        // Drop any pending delayed tasks
        handlerdelay.removeCallbacksAndMessages(null)

        super.onDestroy()
    }


    /**
     * Case-insensitive match: "ON", "on" and "On" give true, and every other value gives false.
     */
    fun showAd(placement:String):Boolean
    {
        return placement.equals("ON",true)
    }

    /**
     * Same test as showAd.
     */
    fun IsON(placement:String):Boolean
    {
        return placement.equals("ON",true)
    }



    /**
     * Member extensions, callable only where a BaseActivity is in scope as receiver, such as
     * inside subclasses.
     */
    fun View.visible() { visibility = View.VISIBLE }
    fun View.invisible() { visibility = View.INVISIBLE }
    fun View.gone() { visibility = View.GONE }



    /**
     * Both message helpers use the short duration. The Snackbar finds its parent layout by walking
     * up from the given view.
     */
    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }



    /**
     * commit runs the transaction asynchronously on the main thread and throws
     * IllegalStateException if the activity state was already saved. The fragment it displaces is
     * not added to the back stack.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }


}
