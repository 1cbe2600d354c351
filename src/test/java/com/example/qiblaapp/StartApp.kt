package com.example.qiblaapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

import java.io.File

/**
 * Starts the app as its host would: the launcher activity from the manifest (Robolectric creates
 * AppClass from it), then each activity it starts, until a screen waits for the user. Prints each
 * screen's class and writes its picture to target/screens/. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent from the manifest. The loop ends when a screen starts nothing.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null) {
            // asSubclass throws if the intent names a class that is not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            println("screen $step: ${activityClass.name}")
            // Up to 15 s of app time for the screen to move on by itself, as the splash does.
            for (second in 1..15) {
                // Advances the main looper's clock one second per pass, so delayed posts such as a
                // splash timer run. Peeking leaves the intent in place for the read below.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
                if (shadowOf(activity).peekNextStartedActivity() != null) break
            }
            // The picture is taken after the wait, whether or not the screen moved on.
            screenshot(activity.window.decorView, File("target/screens/$step-${activityClass.simpleName}.png"))
            // nextStartedActivity also removes the intent it returns.
            intent = shadowOf(activity).nextStartedActivity
            step++
        }
        println("waiting for the user")
    }

    private fun screenshot(view: View, file: File) {
        val metrics = view.resources.displayMetrics
        // The decor view is measured and laid out at the full screen size, since it must be laid
        // out before it can draw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }
}
