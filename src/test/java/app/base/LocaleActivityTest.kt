/*
 * Checks that IntroActivity applies the dark-mode and app-language values stored in shared
 * preferences, both to the process-wide AppCompat night mode and to its own configuration. Each
 * test writes the preferences first, then builds and starts the activity through Robolectric. The
 * controllers are kept so that every activity is torn down after its test.
 */
package app.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.torletix.tmdb.feature.presentation.activity.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleActivityTest {
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<IntroActivity>>()

    @After
    fun closeActivities() = opened.forEach { it.pause().stop().destroy() }

    private fun openWith(darkMode: String?, language: String?): IntroActivity {
        // Written before the activity is built, because the activity picks the values up while it
        // starts; commit writes synchronously, so nothing is still pending at that point.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.torletix.tmdb", Context.MODE_PRIVATE).edit()
            .apply { darkMode?.let { putString("dark_mode", it) } }
            .apply { language?.let { putString("language_app", it) } }
            .commit()
        // The controller is recorded before setup, so it is cleaned up even if setup throws; setup
        // runs create, start, post-create, resume and visible.
        return Robolectric.buildActivity(IntroActivity::class.java).also { opened += it }.setup().get()
    }

    /**
     * Masks uiMode down to its night bits, for example UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
     */
    private fun IntroActivity.night() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    @Test
    fun savedLightModeAndLanguageApplyToTheActivity() {
        // The stored string false turns dark mode off.
        val activity = openWith("false", "fr")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.night())
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun withNothingSavedTheActivityIsDarkInTheRegionLanguage() {
        // With neither key stored, night mode comes out on and the language comes out as en.
        val activity = openWith(null, null)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.night())
        assertEquals("en", activity.resources.configuration.locales[0].language)
    }
}
