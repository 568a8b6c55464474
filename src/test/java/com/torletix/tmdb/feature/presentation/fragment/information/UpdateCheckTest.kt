/*
 * Drives the update screen of ProfileActivity against the PlayStore stub's app update manager.
 * With nothing set, tapping the update button must show "No update available". After an IMMEDIATE
 * update is made available, the same tap must open the immediate flow with no confirmation dialog
 * and no toast. The stub keeps its state across calls, so it is reset after the test, and Koin is
 * stopped.
 */
package com.torletix.tmdb.feature.presentation.fragment.information

import android.content.Intent
import android.os.Looper
import app.model.MenuItem2
import com.google.android.play.core.install.model.AppUpdateType
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.play.PlayStore

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UpdateCheckTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        PlayStore.reset()
        stopKoin()
    }

    /**
     * Opens the screen fresh and lets a second of looper time pass before tapping. It idles again
     * afterwards so the check's answer is handled before the caller asserts.
     */
    private fun checkForUpdate(): ProfileActivity {
        val intent = Intent(context, ProfileActivity::class.java).putExtra("extra_screen_name", MenuItem2.UPDATE)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.update_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theUpdateCheckReportsTheStandInsAnswer() {
        checkForUpdate()
        assertEquals("No update available", ShadowToast.getTextOfLatestToast())
        assertFalse(PlayStore.appUpdateManager(context).isImmediateFlowVisible)

        // Makes an IMMEDIATE update available on the same manager instance the screen gets from
        // PlayStore.
        PlayStore.appUpdateManager(context).setUpdateAvailable(42, AppUpdateType.IMMEDIATE)
        // Clears the first check's toast, so the null check below can only see a toast from the
        // second check.
        ShadowToast.reset()
        checkForUpdate()
        assertTrue(PlayStore.appUpdateManager(context).isImmediateFlowVisible)
        assertFalse(PlayStore.appUpdateManager(context).isConfirmationDialogVisible)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
