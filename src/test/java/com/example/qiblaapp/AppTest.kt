/*
 * Base for the Robolectric tests. Before each test it sets the state shared across the process
 * back to known values: the Adutills flags, the billing lists and product, StoreStandIn, the
 * remote-config property, the default locale and the media player shadow. It also gives helpers to
 * start activities, run the main looper, and read the activity started next.
 */
package com.example.qiblaapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper

import org.robolectric.RuntimeEnvironment

import com.android.billingclient.api.StoreStandIn
import com.example.qiblaapp.ads.Adutills
import com.example.qiblaapp.utills.BillingClassByBilal

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Base of the tests: the app as its host starts it, with the process-wide state reset. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Data sources the media player was given, one per MediaPlayer.create. */
    val mediaSources = mutableListOf<String>()

    @Before
    fun resetProcessState() {
        // By reflection, every String field of Adutills whose name doesn't end in Admob is set to
        // "ON", so every flag and placement starts on and a test switches single ones off.
        for (field in Adutills::class.java.declaredFields) {
            if (field.type == String::class.java && !field.name.endsWith("Admob")) {
                field.isAccessible = true
                field.set(Adutills, "ON")
            }
        }
        Adutills.isPurchased = false
        BillingClassByBilal.titlelist.clear()
        BillingClassByBilal.priceslist.clear()
        BillingClassByBilal.productID = "monthly_subscription"
        StoreStandIn.reset()
        System.clearProperty("qibla.remoteconfig")
        // US keeps the "hh:mm a" strings in AM/PM form, as the tests expect.
        Locale.setDefault(Locale.US)
        // Every data source is recorded and reported as 1000 ms long, ready with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider {
            mediaSources.add(it.toString())
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
    }

    @After
    fun clearRemoteConfig() {
        System.clearProperty("qibla.remoteconfig")
    }

    /** Points the remote-config stand-in at a file with these values. */
    fun remoteConfig(vararg values: Pair<String, String>) {
        // For example, "SHOW_PREMIUM" to "OFF" writes the line SHOW_PREMIUM=OFF. A later call
        // points the property at a new file and so replaces the whole config.
        val file = File.createTempFile("remote", ".properties")
        file.writeText(values.joinToString("\n") { "${it.first}=${it.second}" })
        System.setProperty("qibla.remoteconfig", file.path)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Lets the main looper run for the given app time. */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
    }

    /**
     * Robolectric removes the intent it returns, so each call reads a later start. It gives null
     * when nothing else has started.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun nextStartedClass(activity: Activity): String? = nextStarted(activity)?.component?.className
}
