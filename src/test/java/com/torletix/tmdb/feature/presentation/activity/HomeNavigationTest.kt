/*
 * Drives HomeActivity's bottom navigation and Back handling under Robolectric, with the WebApi
 * rule serving requests. Some items swap the fragment in the home nav host while others start
 * separate activities, so the first test checks for a started activity before falling back to the
 * shown fragment. The second test checks that Back from another tab returns to home. It also
 * checks that Back on home either opens a MessageDialog or finishes at once, depending on the
 * stored "ask_until_exit" preference.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.data.WebApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment
import com.torletix.tmdb.feature.presentation.fragment.gender.GenderTableFragment
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeNavigationTest {
    /**
     * Serves the requests the home screens make when they load.
     */
    @get:Rule val web = WebApi()

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        // Maps each menu item to the expected class name; discovery and profile are activities,
        // the rest are fragments in the nav host.
        val screens = listOf(
            R.id.main_search to DiscoveryMainFragment::class.java.name, R.id.main_category to GenderTableFragment::class.java.name,
            R.id.main_home to HomeFragment::class.java.name, R.id.main_discovery to DiscoveryActivity::class.java.name,
            R.id.main_profile to ProfileActivity::class.java.name,
        )
        screens.forEach { (item, screen) ->
            navigation.selectedItemId = item
            // Runs the looper so the navigation or the activity start takes place.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the started intent, so a later item does not see it
            // again; with none started, the nav host's primary fragment is what is shown.
            val shown = shadowOf(home).nextStartedActivity?.component?.className
                ?: host.childFragmentManager.primaryNavigationFragment!!.javaClass.name
            assertEquals(screen, shown)
        }
    }

    // Back on another screen goes back to home; Back on home asks with the confirm dialog before leaving while
    // "ask before leaving" is on (its default), and leaves at once once the setting is off.
    @Test
    fun backOnHomeAsksBeforeLeavingAsTheSettingSays() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        // Moves to the search tab first, so the first Back starts away from home.
        home.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!.selectedItemId = R.id.main_search
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeFragment::class.java.name, host.childFragmentManager.primaryNavigationFragment!!.javaClass.name)
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back on home with the setting at its default does not finish; it shows the dialog
        // instead.
        assertFalse(home.isFinishing)
        // single() also checks that only one dialog opened.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<app.dialog.MessageDialog>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_message_confirm)!!.performClick()
        // Confirming the dialog finishes the activity.
        assertTrue(home.isFinishing)

        // The settings' switch stores the flag as JSON text.
        app.prefs.AppPreferences(home).putString(com.google.gson.Gson().toJson(false), "ask_until_exit")
        // A new HomeActivity reads the stored false, so Back finishes at once without idling the
        // looper and opens no dialog.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
        assertTrue(again.supportFragmentManager.fragments.none { it is app.dialog.MessageDialog })
    }
}
