/*
 * Opens ProfileActivity on the ABOUT and FEEDBACK screens, chosen by the extra_screen_name extra,
 * and checks what each one does. About must show the version text and the current year, and finish
 * when closed. Feedback must have started the review flow, seen as an existing broadcast
 * PendingIntent with no error toast, and its content entry must lead to the settings content
 * screen. Koin is stopped after each test.
 */
package com.torletix.tmdb.feature.presentation.fragment.information

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.model.MenuItem2
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AboutFeedbackTest {
    /**
     * This is a getter, so each use reads the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = stopKoin()

    /**
     * Builds and resumes the activity for the given screen, then runs one second of main-looper
     * time. This lets posted and delayed work run before any check or tap.
     */
    private fun open(screen: MenuItem2): ProfileActivity {
        val intent = Intent(context, ProfileActivity::class.java).putExtra("extra_screen_name", screen)
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
    }

    @Test
    fun aboutShowsTheVersionAndYearAndCloses() {
        val about = open(MenuItem2.ABOUT)
        assertEquals("Version 4.1", about.findViewById<TextView>(R.id.about_version)!!.text.toString())
        // The year is read from the clock at run time, so the check follows the current date.
        assertTrue(about.findViewById<TextView>(R.id.about_year)!!.text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        about.findViewById<android.view.View>(R.id.about_close)!!.performClick()
        // Closing must call finish, and isFinishing reports that right away.
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackStartsTheReviewFlowThroughThePlayStandIn() {
        val feedback = open(MenuItem2.FEEDBACK)
        // The stand-in's review request makes this broadcast PendingIntent; a failed request or
        // launch would have shown the error toast.
        assertNotNull(PendingIntent.getBroadcast(context, 0, Intent(), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
        assertNull(ShadowToast.getTextOfLatestToast())
        // Its content entry opens the settings content screen.
        feedback.findViewById<android.view.View>(R.id.settings_api)!!.performClick()
        // Idles after the click so the move to the settings screen completes before its switch is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNotNull(feedback.findViewById<android.view.View>(R.id.settings_switch_adult_content))
    }
}
