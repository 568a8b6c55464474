/*
 * Starts a local server and sets the URL and key system properties to point at it before any
 * activity is built. It then walks a chain of activities: it builds one from the current intent,
 * runs the main looper for a while, draws the window to a 1080 by 1920 PNG and takes the next
 * started activity's intent. The walk stops when no activity is started or after six screens.
 */
package com.torletix.tmdb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.torletix.tmdb.feature.presentation.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.TmdbStandIn
import java.io.File

/**
 * The start command (README "Start"), not a test of a job: Robolectric stands in for the Android
 * host. It starts the web API stand-in, points the app at it, launches the launcher activity, runs
 * the main looper, follows each activity that is started and writes a PNG of each screen shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The port comes from the standin.port property, 0 when unset; the port actually bound is
        // read back from port().
        val standIn = TmdbStandIn.start(Integer.getInteger("standin.port", 0))
        val host = "http://127.0.0.1:${standIn.port()}/"
        mapOf("tmdb.api.url" to host + "3/", "tmdb.api.v4.url" to host + "4/", "tmdb.image.url" to host + "t/p/",
            "tmdb.thumbnail.url" to host + "vi/", "tmdb.web.url" to host).forEach { (key, value) -> System.setProperty(key, value) }
        // Keeps an API key passed on the command line, and sets one otherwise.
        System.setProperty("tmdb.api.key", System.getProperty("tmdb.api.key") ?: "stand-in-key")
        println("web API stand-in on $host")
        // Resolved against the working directory.
        val screens = File("target/screens").apply { mkdirs() }
        // Starts at SplashActivity, named by the package and class name.
        var intent: Intent? = Intent().setClassName("com.torletix.tmdb", SplashActivity::class.java.name)
        var shown = 0
        // The cap of six screens ends the walk even if the activities keep starting one another.
        while (intent != null && shown < 6) {
            // asSubclass fails if the started component is not an Activity.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Thirty rounds of idling plus a 50 ms sleep, about 1.5 s in all, give background work
            // time to post its results to the main thread.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            // The counter is raised before use, so the first file is "01-SplashActivity.png".
            val file = File(screens, "%02d-%s.png".format(++shown, type.simpleName))
            snapshot(activity, file)
            println("screen ${type.simpleName}: ${file.absolutePath}")
            // A null result ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        standIn.stop()
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out before drawing, so the
     * snapshot has that size whatever the window had; PNG is lossless, so the quality 100 makes no
     * difference.
     */
    private fun snapshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
