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
    @get:Rule val web = WebApi()

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.main_bottom_nav)!!
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        val screens = listOf(
            R.id.main_search to DiscoveryMainFragment::class.java.name, R.id.main_category to GenderTableFragment::class.java.name,
            R.id.main_home to HomeFragment::class.java.name, R.id.main_discovery to DiscoveryActivity::class.java.name,
            R.id.main_profile to ProfileActivity::class.java.name,
        )
        screens.forEach { (item, screen) ->
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            val shown = shadowOf(home).nextStartedActivity?.component?.className
                ?: host.childFragmentManager.primaryNavigationFragment!!.javaClass.name
            assertEquals(screen, shown)
        }
    }
}
