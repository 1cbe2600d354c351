/*
 * Builder collects the callbacks, and build() creates the instance and starts it at once. start
 * checks the location permission, requests one current location and registers for accelerometer
 * and magnetometer updates. The location sets the Qibla bearing and, when the geocoder finds one,
 * reports an address. Until that bearing exists, sensor readings are stored but produce no
 * Direction.
 */
package com.example.qiblaapp.compass

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.example.qiblaapp.utills.LocationHelper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Qibla direction from the device's location and heading. Each reading of the accelerometer and
 * magnetometer reports the dial's angle (minus the heading) and the needle's angle (the bearing to
 * the Kaaba minus the heading, in [0, 360)).
 */
class CompassQibla private constructor(private val builder: Builder) : SensorEventListener {

    /**
     * Both values are in degrees: compassAngle is the negated heading, in (-360, 0], and
     * needleAngle is in [0, 360).
     */
    class Direction(val compassAngle: Float, val needleAngle: Float)

    class Builder(val activity: AppCompatActivity) {
        internal var permissionGranted: (String) -> Unit = {}
        internal var permissionDenied: () -> Unit = {}
        internal var locationAddress: (Address) -> Unit = {}
        internal var directionChange: (Direction) -> Unit = {}

        fun onPermissionGranted(listener: (String) -> Unit) = apply { permissionGranted = listener }
        fun onPermissionDenied(listener: () -> Unit) = apply { permissionDenied = listener }
        fun onGetLocationAddress(listener: (Address) -> Unit) = apply { locationAddress = listener }
        fun onDirectionChangeListener(listener: (Direction) -> Unit) = apply { directionChange = listener }
        fun build() = CompassQibla(this).also { it.start() }
    }

    private val sensorManager = builder.activity.getSystemService(SensorManager::class.java)
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var bearing: Float? = null

    private fun start() {
        val activity = builder.activity
        // Without location permission only permissionDenied runs, and no location request or
        // sensor listener is registered.
        if (!LocationHelper.isLocationGranted(activity)) {
            builder.permissionDenied()
            return
        }
        // Every granted start reports the fine-location permission string.
        builder.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        // A single current-location request; a null result leaves the bearing unset, so no
        // direction is ever reported.
        LocationServices.getFusedLocationProviderClient(activity)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location -> location?.let { onLocation(it) } }
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) sensorManager.unregisterListener(this)
        })
    }

    private fun onLocation(location: Location) {
        // Set before the geocoder call, so the needle works even when no address is found.
        bearing = qiblaBearing(location.latitude, location.longitude)
        try {
            @Suppress("DEPRECATION")
            Geocoder(builder.activity).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.let(builder.locationAddress)
        } catch (e: Exception) {
            // Geocoder can throw, for example an IOException when no address service is reachable;
            // the failure is only logged.
            Log.d("CompassQibla", "no address: $e")
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Each event updates one array while the other keeps its last reading, so both are
            // combined on every event.
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, 0, 0, 3)
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, 0, 0, 3)
        }
        val qibla = bearing ?: return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when no matrix can be computed, and that reading is then
        // dropped.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // The azimuth from getOrientation is in radians within [-π, π]. For example, -90° becomes
        // 270°, which is west.
        val heading = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        // Example: a bearing of 120 with a heading of 300 gives (120 - 300) % 360 = -180, and
        // adding 360 then taking % 360 gives 180.
        builder.directionChange(Direction(-heading, ((qibla - heading) % 360f + 360f) % 360f))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        const val KAABA_LATITUDE = 21.4225
        const val KAABA_LONGITUDE = 39.8262

        /** Initial great-circle bearing from the given place to the Kaaba, in degrees from north. */
        fun qiblaBearing(latitude: Double, longitude: Double): Float {
            val phi1 = Math.toRadians(latitude)
            val phi2 = Math.toRadians(KAABA_LATITUDE)
            val deltaLambda = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = Math.sin(deltaLambda) * Math.cos(phi2)
            val x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(deltaLambda)
            // atan2 returns (-180, 180]; adding 360 and taking % 360 maps, for example, -45 to
            // 315.
            return ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0).toFloat()
        }
    }
}
