/*
 * Follows the first-launch path under a plain Application: splash, the intro pages, home, then a
 * second launch that skips the intro. The "user_open_home" value in DataStorageImpl decides where
 * the splash goes, so the test clears it first and sets it before the second launch. waitFor polls
 * a supplier through idleUntil until it yields non-null and returns that value, and nextScreen
 * uses it to wait for the next started activity's class name. Every activity opened is driven to
 * destroyed after the test.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import app.data.idleUntil
import app.storage.DataStorageImpl
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashNavigationTest {
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun closeActivities() = opened.forEach { it.pause().stop().destroy() }

    private fun <A : android.app.Activity> open(type: Class<A>): A = Robolectric.buildActivity(type).also { opened += it }.setup().get()

    /**
     * Keeps the last non-null value; if idleUntil returns without one, the test fails with "timed
     * out".
     */
    private fun <T> waitFor(value: () -> T?): T {
        var found: T? = null
        // also{} stores each value as it is checked, so the one that ends the wait is the one
        // returned.
        idleUntil { value().also { found = it } != null }
        return found ?: throw AssertionError("timed out")
    }

    private fun nextScreen(activity: android.app.Activity) = waitFor { shadowOf(activity).nextStartedActivity }?.component?.className

    @Test
    fun firstOpenGoesThroughTheIntroAndLaterOpensGoStraightHome() {
        val context = RuntimeEnvironment.getApplication()
        // The key store outlives a test in this JVM: start as a first open.
        runBlocking { DataStorageImpl(context).fetchDetails("user_open_home") }
        // With the flag cleared, the splash is expected to start the intro.
        val splash = open(SplashActivity::class.java)
        assertEquals(IntroActivity::class.java.name, nextScreen(splash))
        // The splash finishes once it has moved on.
        assertTrue(splash.isFinishing)
        // The intro path also writes the default settings.
        val preferences = context.getSharedPreferences("com.torletix.tmdb", Context.MODE_PRIVATE)
        // Polled rather than read once, since the defaults may be written after the intro has
        // started.
        assertEquals("w780", waitFor { preferences.getString("image", null) })
        assertEquals("true", waitFor { preferences.getString("dark_mode", null) })

        val intro = open(IntroActivity::class.java)
        val forward = intro.findViewById<android.widget.Button>(R.id.intro_next)!!
        // Three clicks across pages 0 to 2, each preceded by a check that the pager shows the
        // expected page.
        for (page in 0..2) {
            assertEquals(page, (intro.binding!!.viewPager as androidx.viewpager.widget.ViewPager).currentItem)
            // Moves the wall clock and the looper a second ahead before each click, so consecutive
            // clicks are apart in time.
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            forward.performClick()
        }
        // After the third click the button shows the intro_nav text, and the same click starts
        // home.
        assertEquals(context.getString(R.string.intro_nav), forward.text.toString())
        assertEquals(HomeActivity::class.java.name, nextScreen(intro))
        assertTrue(intro.isFinishing)

        // Home's first load marks the app as opened; the next launch skips the intro.
        runBlocking { DataStorageImpl(context).saveValue("user_open_home", "true") }
        // A second launch with the flag set is expected to go straight to home.
        val again = open(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextScreen(again))
    }
}
