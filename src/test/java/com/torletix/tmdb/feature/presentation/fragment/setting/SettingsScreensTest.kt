/*
 * Opens the settings screen of ProfileActivity under Robolectric and checks that its switches and
 * pickers write the app's shared preferences and take effect. Dark mode must apply to the next
 * activity, the language after recreation, and adult content and storage on reopening; the cache
 * size must show and clear. Each test seeds the preferences before opening, then taps views and
 * calls settle so delayed work has finished before asserting. Every controller openSettings builds
 * is kept in opened, so close can tear each one down and then stop Koin.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.model.MenuItem2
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsScreensTest {
    /**
     * These are getters, not stored values, so each access reads the current test's application
     * and the com.torletix.tmdb preferences file the assertions check.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val preferences get() = context.getSharedPreferences("com.torletix.tmdb", Context.MODE_PRIVATE)
    /**
     * The language test relies on the last controller's get() returning the activity after it was
     * recreated.
     */
    private val opened = mutableListOf<ActivityController<ProfileActivity>>()

    @After
    fun close() {
        // Pauses, stops and destroys every opened activity in lifecycle order, so none carries
        // over into the next test.
        opened.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    private fun openSettings(): ProfileActivity {
        // extra_screen_name set to MenuItem2.SETTING selects the settings screen.
        val intent = Intent(context, ProfileActivity::class.java).putExtra("extra_screen_name", MenuItem2.SETTING)
        // The controller is recorded before setup(), so close still tears it down if setup throws.
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).also { opened += it }.setup().get()
    }

    // Lets the screens' delayed loads (300 ms), theme changes (500 ms) and coroutines run.
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Clicks a view that must exist, then settles, so the click's delayed effects have run before
     * the caller asserts.
     */
    private fun ProfileActivity.tap(id: Int) = findViewById<android.view.View>(id)!!.performClick().also { settle() }

    private fun ProfileActivity.switch(id: Int) = findViewById<CompoundButton>(id)!!

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun darkModeSetInSettingsAppliesToTheNextActivity() {
        // Settings are stored as strings, so dark_mode is seeded as "true" and read back as
        // "false".
        preferences.edit().putString("dark_mode", "true").commit()
        // settle lets the main page load before the interface section is opened.
        val settings = openSettings().apply { settle(); tap(R.id.settings_interface) }
        assertTrue(settings.switch(R.id.settings_switch_theme).isChecked)
        // Turning the switch off must both store "false" and set the process-wide default night
        // mode to MODE_NIGHT_NO.
        settings.tap(R.id.settings_switch_theme)
        assertEquals("false", preferences.getString("dark_mode", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val next = openSettings()
        // A fresh activity takes the default night mode, so its configuration's night bits must
        // read NO.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun theLanguagePickedAppliesAfterRecreate() {
        // Starting from English makes the change to the first option observable.
        preferences.edit().putString("language_app", "en").commit()
        val settings = openSettings().apply { settle(); tap(R.id.settings_general) }
        assertEquals(settings.getString(R.string.en_us), settings.text(R.id.settings_switch_language))
        settings.tap(R.id.settings_switch_language)
        // The sheet's first option is Portuguese.
        val sheet = settings.supportFragmentManager.fragments.first { it is app.dialog.SettingsBottomSheet }
        sheet.requireView().findViewById<android.view.View>(R.id.dialog_setting_description_1)!!.performClick()
        settle()
        assertEquals("pt", preferences.getString("language_app", null))
        // Picking a language must store it and recreate the activity. The last controller then
        // yields a new instance, which must differ from the original and use pt as its first
        // locale.
        val recreated = opened.last().get()
        org.junit.Assert.assertNotSame(settings, recreated)
        assertEquals("pt", recreated.resources.configuration.locales[0].language)
    }

    @Test
    fun adultContentAndStorageSwitchesPersist() {
        // notification is seeded "true" and never tapped, to check that changing the other two
        // switches leaves it unchanged.
        preferences.edit().putString("adult_content", "true").putString("storage", "true").putString("notification", "true").commit()
        openSettings().apply {
            settle(); tap(R.id.settings_api)
            assertTrue(switch(R.id.settings_switch_adult_content).isChecked)
            tap(R.id.settings_switch_adult_content)
            // Back returns from the API section to the main list before the interface section is
            // opened.
            onBackPressedDispatcher.onBackPressed(); settle()
            tap(R.id.settings_interface)
            assertTrue(switch(R.id.settings_switch_cache).isChecked)
            tap(R.id.settings_switch_cache)
        }
        assertEquals("false", preferences.getString("adult_content", null))
        assertEquals("false", preferences.getString("storage", null))
        assertEquals("true", preferences.getString("notification", null))
        // A second activity reads the stored values back: adult content must now be off and
        // notification still on.
        openSettings().apply {
            settle(); tap(R.id.settings_api)
            assertFalse(switch(R.id.settings_switch_adult_content).isChecked)
            assertTrue(switch(R.id.settings_switch_notification).isChecked)
        }
    }

    @Test
    fun aSettingsPageLeftBeforeItsSettingsLoadDoesNotCrash() {
        // After the main page loads, each section is opened and left after a single idle(). idle()
        // runs only tasks due now, so the section's delayed settings load is still pending when
        // back is pressed.
        val settings = openSettings().apply { settle() }
        for (page in listOf(R.id.settings_general, R.id.settings_api)) {
            settings.findViewById<android.view.View>(page)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            settings.onBackPressedDispatcher.onBackPressed()
            settle()
            // Once settle has run the pending load, the section's entry on the main page must be
            // shown again, meaning the activity survived the late load.
            assertTrue(settings.findViewById<android.view.View>(page)!!.isShown)
        }
    }

    @Test
    fun theCacheSizeShowsAndClearingEmptiesIt() {
        // Writes 3 × 1024 × 1024 bytes under cacheDir/images. Because the screen must read 3.0 mb,
        // the size is expected in units of 1024 × 1024 bytes with one decimal.
        File(context.cacheDir, "images").mkdirs()
        File(context.cacheDir, "images/poster.jpg").writeBytes(ByteArray(3 * 1024 * 1024))
        val settings = openSettings().apply { settle() }
        assertEquals("3.0 mb", settings.text(R.id.cache_memory_size))
        // Tapping the cache entry must clear it: the label must read 0.0 mb, and cacheDir must be
        // left with no entries, the images directory included.
        settings.tap(R.id.settings_cache)
        assertEquals("0.0 mb", settings.text(R.id.cache_memory_size))
        assertEquals(0, context.cacheDir.listFiles()!!.size)
    }
}
