/*
 * Runs the main screen: it sets up the saved language, the edge-to-edge layout, the motion
 * sensors, the tune and the vibrator, and then works through the location permissions and the
 * device location setting. Once a location fix arrives, it builds the Qibla compass and fills in
 * the prayer times. The control path is onCreate, then the permission dialog or
 * requestLocationEnable, then onActivityResult, and finally initqibla and SetLocationData. The
 * fields shared along this path are fusedLocationClient, which must be assigned before initqibla
 * runs, Counter for retries, and the two stored degrees that chain the rotation animations. The
 * Quran and prayer buttons can show an interstitial ad before they navigate.
 */
package com.example.qiblaapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.example.qiblaapp.ads.AdListener
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.baseproject.BaseActivity
import com.example.qiblaapp.compass.CompassQibla
import com.example.qiblaapp.dialogs.dialogDownloadQuran
import com.example.qiblaapp.dialogs.dialogNoInternet
import com.example.qiblaapp.dialogs.dialogpermissions
import com.example.qiblaapp.modelclasses.PrayerTime
import com.example.qiblaapp.utills.Constants
import com.example.qiblaapp.utills.FirebaseEngageEvents
import com.example.qiblaapp.utills.LocationHelper
import com.example.qiblaapp.utills.NamazTime
import com.example.qiblaapp.utills.PrefManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ActivityDashboardBinding

/**
 * Registered as a SensorEventListener in onResume and removed in onPause, but onSensorChanged does
 * nothing; the compass views change only inside the CompassQibla direction callback set up in
 * sensons.
 */
class Dashboard() : BaseActivity(), SensorEventListener {
    private lateinit var prefManager: PrefManager
    /**
     * Replaced with a new NamazTime on each location fix through getNamazTime, and null until the
     * first fix.
     */
    var namaztime: NamazTime?=null
    /**
     * Counts the null location results in initqibla; retries stop once it reaches 100, which is at
     * least 50 seconds of 500 ms waits, and nothing here sets it back to zero.
     */
    var Counter =0
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding
     * reference uses that same view tree.
     */
    val binding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        prefManager= PrefManager(this)
        // The language is read and applied before setContentView so that the layout is inflated
        // with the chosen locale's resources.
        val code= prefManager.getString("language", "en")
        System.out.println("LANGUAGECHECK.. code "+code)
        baseClass.changeAppLanguage(code!!, this)
        setContentView(binding.root)
        // With edge-to-edge drawing, content can go under the system bars, so the root view is
        // padded by their insets; the insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The client is lateinit and initqibla reads it, so it must be assigned here before either
        // branch below can reach initqibla.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val flag =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val decorView = window.decorView
        decorView.systemUiVisibility = flag
        sensorManager =
            getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device lacks that sensor; onResume skips null
        // sensors through ?.also.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        // MediaPlayer.create returns null if the resource cannot be prepared, which is why mp is
        // nullable and only used with safe calls.
        mp = MediaPlayer.create(this, R.raw.qiblatune)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        FirebaseEngageEvents.FireabseEvent("DashboardStart",this)
        // When permissions are missing, the dialog's switches launch the permission requests, and
        // the real work continues only when the dialog is dismissed; otherwise the
        // location-setting check runs at once.
        if (LocationHelper.isNOTbothpermissiongranted(this)) {
            dialogperm = dialogpermissions(this,object :dialogpermissions.SwitchListener{
                override fun NotificationSwitchChanged(isChecked: Boolean) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // on older versions turning the switch on requests nothing.
                    if (isChecked && Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                         notificationPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
                }

                override fun LocationSwitchChanged(isChecked: Boolean) {
                    if (isChecked ) {
                        LocationHelper.checkAndRequestPermissions(this@Dashboard,permissionLauncher)
                    }
                }

            })
            // Dismissal continues the flow whatever was granted; if location is still denied,
            // getCurrentLocation throws a SecurityException, which initqibla catches.
            dialogperm!!.setOnDismissListener {
                    if (!isLocationEnabled(this)){
                  requestLocationEnable()
               }else{
                   initqibla() }
                it.dismiss()
            }
            dialogperm?.show()

        } else {
            if (!isLocationEnabled(this)){
                requestLocationEnable()
            }else{
                initqibla() }

        }





    // showAd decides whether this placement shows an ad; if it does, both an ad error and an ad
    // dismissal lead to the same navigation, while onAdLoaded stays empty so the screen does not
    // change while the ad is up.
    binding.btnqurannn.setOnClickListener {
        var isshowad=showAd(Adutills.HOMEQURAN_INTER_PLACEMENT)
        if (isshowad) {
            Adutills.showAdmobInterstitialAd(this, true, object : AdListener {
                override fun onAdLoaded() {

                }

                override fun onAdError() {
                    // Opens the Quran index directly when the Quran file is present; otherwise the
                    // download dialog opens the index only when its result is true, so a false or
                    // cancelled result leaves the user here.
                    if (Constants.checkFileExists(this@Dashboard)){
                        startActivity(Intent(this@Dashboard,QuranIndexActivity::class.java))
                    }else{
                        dialogDownloadQuran(this@Dashboard,onResult = {
                            if (it==true){
                                startActivity(Intent(this@Dashboard,QuranIndexActivity::class.java))
                            }
                        } ).show()
                    }
                }

                override fun onAdDismissed() {
                    if (Constants.checkFileExists(this@Dashboard)){
                        startActivity(Intent(this@Dashboard,QuranIndexActivity::class.java))
                    }else{
                        dialogDownloadQuran(this@Dashboard,onResult = {
                            if (it==true){
                                startActivity(Intent(this@Dashboard,QuranIndexActivity::class.java))
                            }
                        } ).show()
                    }
                }
            }, true)
        } else {
            if (Constants.checkFileExists(this)){
                startActivity(Intent(this,QuranIndexActivity::class.java))
            }else{
                dialogDownloadQuran(this,onResult = {
                    if (it==true){
                        startActivity(Intent(this,QuranIndexActivity::class.java))
                    }

                } ).show()
            }

        }



    }
        // Follows the same ad-then-navigate pattern as the Quran button, always opening
        // PrayerNotificationActivity with the "from" extra set to "dashboard".
        binding.btnprayers.setOnClickListener {
            var isshowad=showAd(Adutills.HOMEPRAYER_INTER_PLACEMENT)
            if (isshowad) {
                Adutills.showAdmobInterstitialAd(this, true, object : AdListener {
                    override fun onAdLoaded() {

                    }

                    override fun onAdError() {
                        startActivity(
                            Intent(
                                this@Dashboard, PrayerNotificationActivity::class.java
                            ).putExtra("from", "dashboard")
                        )
                    }

                    override fun onAdDismissed() {
                        startActivity(
                            Intent(
                                this@Dashboard, PrayerNotificationActivity::class.java
                            ).putExtra("from", "dashboard")
                        )
                    }
                }, true)
            } else {
                startActivity(
                    Intent(
                        this@Dashboard, PrayerNotificationActivity::class.java
                    ).putExtra("from", "dashboard")
                )
            }

        }
        // The banner is set up on every onCreate, whatever the outcome of the location flow.
        showbnner()

    }
/**
 * True when at least one of the five prayer flags is on; SetLocationData uses it to skip alarms
 * and notifications entirely when all are off.
 */
fun checkifanyEnabled():Boolean{
    if (prefManager.fajrStatus || prefManager.zuharStatus || prefManager.asarStatus || prefManager.maghribStatus ||prefManager.ishaStatus ){
        return true
    }else{
        return false
    }

}

    @SuppressLint("SuspiciousIndentation")
    private fun sensons() {
        val orientationSensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION)

        if (orientationSensors.size > 0) {
            try {
                CompassQibla.Builder(this)
                    .onPermissionGranted { Toast.makeText(this, "onPermissionGranted $it", Toast.LENGTH_SHORT).show() }
                    .onPermissionDenied { Toast.makeText(this, "onPermissionDenied", Toast.LENGTH_SHORT).show() }
                    .onGetLocationAddress { address -> }
                    .onDirectionChangeListener {
                        // A needle within 8 degrees of north on either side counts as facing the
                        // Qibla, for example 355 or 5 match while 9 or 351 do not; each callback
                        // inside this window plays the tune and vibrates again, and the angle text
                        // keeps its last value.
                        if(it.needleAngle.toDouble() in 352.0..360.0 || it.needleAngle.toDouble() in 0.0..8.0){
                            binding.compassAngle.setBackgroundResource(R.drawable.btnshapestrokeselected);
                            mp?.start()
                            // createPredefined needs API 29 (Q), so only those devices get the
                            // one-shot and double-click effects issued back to back; older devices
                            // use the plain duration call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                vibrator?.vibrate(
                                    VibrationEffect.createOneShot(
                                        200L,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                )
                                vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK))
                            } else {
                                // Deprecated in API 26
                                vibrator?.vibrate(200L)
                            }
                        }else{
                            binding.compassAngle.setBackgroundResource(R.drawable.btnshapestroke);
                            // Shows the magnitude truncated to whole degrees, for example a
                            // compassAngle of -123.7 displays as 123°.
                            val anglevalue = Math.abs(it.compassAngle.toInt())
                            binding.compassAngle.text ="Angle : ${anglevalue}\u00b0"
                        }
                        // Each rotation starts from the angle stored by the previous callback and
                        // pivots on the image centre; the stored value is updated right after so
                        // the next animation continues from this target.
                        val anim = RotateAnimation(currentCompassDegree, it.compassAngle,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f)
                        // A 210 ms animation per direction update.
                        anim.duration = 210
                        currentCompassDegree = it.compassAngle
                        binding.compassImage.startAnimation(anim)

                        // The needle uses the same chaining as the dial, with its own stored start
                        // angle.
                        val animN = RotateAnimation(currentNeedleDegree, it.needleAngle,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f)
                        animN.duration = 210
                        currentNeedleDegree = it.needleAngle
                        binding.qiblaRotateImg.startAnimation(animN)
                    }
                    .build()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            Toast.makeText(this, "Sensor not available", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Asks the settings client whether a high-accuracy request at 1000 ms can be met; success only
     * logs, so initqibla is not called from here.
     */
    private fun requestLocationEnable() {
        Log.d("GPSCHECKER", "requestLocationEnable")
        val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 1000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true) // Forces the GPS enable dialog to show up

        val settingsClient = LocationServices.getSettingsClient(this)

        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            Log.d("GPSCHECKER", "gps enabled")

        }.addOnFailureListener { exception ->
            Log.d("GPSCHECKER", "gps failed")

            // Only resolvable failures show the system enable dialog, whose answer returns to
            // onActivityResult under request code 212; any other failure is just logged.
            if (exception is ResolvableApiException) {
                try {
                    // Show GPS enable dialog
                    exception.startResolutionForResult(this, 212)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    // Handles the location permission result
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true){

            // Both launchers are field initializers, so they are registered when the activity is
            // constructed, before it starts, as the Activity Result API requires; once
            // LocationHelper.isNOTbothpermissiongranted returns false, the permission dialog
            // becomes cancelable so the user can dismiss it and trigger the dismiss listener.
            if(!LocationHelper.isNOTbothpermissiongranted(this)){
                dialogperm?.setCancelable(true);
            }


        } else {
            System.out.println("Location permission denied")
        }
    }

    // Handles the notification permission result
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.POST_NOTIFICATIONS] == true
        ){

            // Uses the same check as the location launcher, so granting notifications alone
            // unlocks the dialog only if LocationHelper also reports the location permissions as
            // satisfied.
            if(!LocationHelper.isNOTbothpermissiongranted(this)){
                dialogperm?.setCancelable(true);
            }


        } else {
            System.out.println("Location permission denied")
        }
    }

    /**
     * Loads the collapsible banner when the placement is active; otherwise it hides both the
     * banner and its loading container so they leave no empty space.
     */
    private fun showbnner(){
        val issuccesssuername= showAd(Adutills.DASHBOARD_BANNER_PLACEMENT)
        if (issuccesssuername){
            Adutills.loadBannerAdCollapsable(binding.bannerlayout,this,Adutills.BannerIdAdmob)
        }else{
            binding.bannerlayout.gone()
            binding.loadingcontainer.gone()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 212 is the request code passed to startResolutionForResult in requestLocationEnable;
        // after the user agrees, it waits 2000 ms, gets a new fused client and then starts
        // initqibla.
        if (requestCode == 212) {
            if (resultCode == RESULT_OK) {
                Handler(Looper.getMainLooper()).postDelayed({
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                    initqibla()
                },2000)


            } else {
                // GPS not enabled, show a message
                Toast.makeText(this, "Location not enabled.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Reused across calls and cleared at the start of each Setprayeralaram, so repeated location
     * fixes do not schedule duplicate entries.
     */
    private val listnamaz = arrayListOf<PrayerTime>()
    /**
     * Collects the enabled prayers in the fixed order Fajr, Dhuhr, Asr, Maghrib, Isha, then
     * schedules one alarm per entry; for example, with only Fajr and Isha on, schedulePrayerAlarm
     * runs twice.
     */
    private fun Setprayeralaram(cotext: Context, namaz: NamazTime) {
        listnamaz.clear()
        if (prefManager.fajrStatus){
            listnamaz.add(
                PrayerTime(
                    "Fajr", namaz.fajirTime
                )
            )
        }
        if (prefManager.zuharStatus){
            listnamaz.add(
                PrayerTime(
                    "Dhuhr", namaz.zuharTime
                )
            )
        }
        if (prefManager.asarStatus){
            listnamaz.add(
                PrayerTime(
                    "Asr", namaz.asarTime
                )
            )
        }
        if (prefManager.maghribStatus){
            listnamaz.add(
                PrayerTime(
                    "Maghrib", namaz.maghribTime
                )
            )
        }
        if (prefManager.ishaStatus){
            listnamaz.add(
                PrayerTime(
                    "Isha", namaz.ishaTime
                )
            )
        }
        for (i in listnamaz) {
            Log.d("ALARMSETUP", "checkprayeralaram: ${i.name}, ${i.time}")
            schedulePrayerAlarm(this, i)
        }
    }
    /**
     * Makes a one-shot high-accuracy request; a non-null fix builds the compass, fills the prayer
     * data and stores the coordinates, while a null fix increments Counter and tries again after
     * 500 ms until Counter reaches 100.
     */
    private fun initqibla() {
        try{
            Log.d("GPSCHECKER","initqibla..")
            LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY,1000).build()
            val locationTask = fusedLocationClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY, null)
            locationTask.addOnSuccessListener { location ->

                if (location != null) {
                    sensons()
                    SetLocationData(location)
                    Log.d("QiblaDirection", "altitude:" + location.altitude)
                    userLatitude = location.latitude
                    userLongitude = location.longitude
                    Log.d("QiblaDirection", "Latitude: $userLatitude, Longitude: $userLongitude")
                } else {
                    Log.d("QiblaDirection", "Failed to get location.")

                    // Retry a limited number of times until a location is available
                    Counter++
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (Counter<100) {
                            initqibla()
                        }
                        }, 500)
                }
            }
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            }
        }catch (ex:SecurityException){
            // A SecurityException (no location permission) is only printed, and in that case no
            // retry is scheduled.
            ex.printStackTrace()
        }

    }
/**
 * NamazTime receives this callback; in getNamazTime each text it reports is written into the
 * countdown view.
 */
interface onTimeUpdateListener {
    fun onTimeUpdated(prayerTime: String)
}
    /**
     * Builds a new NamazTime for this location, stores it in namaztime and returns that instance.
     */
    fun getNamazTime(location: Location): NamazTime? {
         namaztime=  NamazTime(location, object :onTimeUpdateListener{
            override fun onTimeUpdated(prayerTime: String) {
                binding.tvcountdown.setText(prayerTime)
            }

        })
        Log.d("BaseActivityLOGALARM","namaz time not null")
        return namaztime

    }
    /**
     * Uses one fix to derive the prayer times, schedules alarms and a notification only when some
     * prayer is enabled, and then fills the next-prayer, sunrise, sunset and altitude labels.
     */
    private fun SetLocationData(location: android.location.Location) {
            System.out.println("DASHBOARDSTUFF: ${location.latitude}, Longitude: ${location.longitude}")
            var namaz=getNamazTime(location)
            if (namaz==null){
                Log.d("BaseActivityLOGALARM","namaztime null dashbord")
            }
            if (namaz!=null) {
                if (checkifanyEnabled()) {
                    Setprayeralaram(this@Dashboard, namaz)
                    createNotificationChannel()
                    createnotification(namaz)
                }
                var nextprayer = namaz.getNextPrayerTime()

                System.out.println("DASHBOARDSTUFF ${nextprayer}")
                    binding.tvprayertime.text = nextprayer.toString()
                binding.tvprayername.text = namaz.nextPrayerName
                binding.tvsunrise.text = namaz.getsunriseTime()
                binding.tvsunset.text = namaz.getsunsetTime()
                // Altitude is truncated to whole metres, for example 12.9 becomes "12 m".
                binding.tvaltitude.text = "${location.altitude.toInt().toString()} m"




            }
        }


    /**
     * The player is released here but mp keeps its reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        mp?.release()
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {


    }

    @SuppressLint("LogNotTimber")
    override fun onSensorChanged(event: SensorEvent?) {
    }

    /**
     * The no-internet dialog is checked on every resume, so it can appear again each time the user
     * returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        if(!baseClass.isInternetAvailable(this)){

            dialogNoInternet(this).show()
        }

        sensorManager.also { sensorManager ->
            accelerometer?.also {
                // Both sensors are registered at UI rate; a null sensor is skipped by its ?.also.
                sensorManager.registerListener(
                    this,
                    it,
                    SensorManager.SENSOR_DELAY_UI
                )
            }
            magnetometer?.also {
                sensorManager.registerListener(
                    this,
                    it,
                    SensorManager.SENSOR_DELAY_UI
                )
            }
        }

    }

    override fun onPause() {
        super.onPause()

        // One call removes this listener from every sensor it was registered for in onResume.
        sensorManager.unregisterListener(this)
    }


    private lateinit var sensorManager: SensorManager
    var mp: MediaPlayer? = null
    var vibrator: Vibrator? = null

    /**
     * Start angles for the first rotation animations; each direction callback then overwrites
     * them.
     */
    private var currentCompassDegree = 0f
    private var currentNeedleDegree = 0f
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    // Your desired location (Kaaba coordinates in Mecca, Saudi Arabia)
    private val meccaLatitude = 21.4225
    private val meccaLongitude = 39.8262

    /**
     * Set from each successful fix in initqibla and 0.0 until the first one.
     */
    var userLatitude: Double = 0.0
    var userLongitude: Double = 0.0

    var qiblaangle = 0.0
    var previousangle = 0f
    var isfristtime = true
    /**
     * Kept as a field so the permission launchers can make the dialog cancelable after the user
     * grants access.
     */
    var dialogperm: dialogpermissions? = null



    override fun onBackPressedCustom() {
        // Goes to the exit screen only when the stored value is exactly "done"; a missing key
        // yields "" and opens the prayer notification screen with "from" set to "EXITSCREEN".
        if (prefManager.getString("ISBACKFROMPNOT","")== "done"){
            startActivity(Intent(this, ExitActivity::class.java).putExtra("from", "Dashboard"))
        }else{
            startActivity(Intent(this, PrayerNotificationActivity::class.java).putExtra("from", "EXITSCREEN"))
        }
    }
}
