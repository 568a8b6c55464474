/*
 * Shows one of several settings, profile or info screens inside a single navigation host, picked
 * by a MenuItem2 in the launching intent. onCreate inflates the layout and finds the
 * NavHostFragment. It reads the extra and maps it to a pair: an inflated graph and the id of the
 * destination to open first. It then sets that start destination on the graph before giving the
 * graph to the controller.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.model.MenuItem2
import app.ui.ActivityProfileBinding
import com.torletix.tmdb.R

class ProfileActivity : LocaleActivity() {

    companion object ScreenResolver {
        @JvmField
        val companion = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityProfileBinding.inflate(layoutInflater).root)
        // The cast throws if the fragment under profile_nav_controller is missing or is not a
        // NavHostFragment.
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.profile_nav_controller) as NavHostFragment).navController
        // The extra must hold a MenuItem2. If it is missing or of another type, this cast throws.
        val screen: MenuItem2 = intent.getSerializableExtra("extra_screen_name") as MenuItem2
        // Several screens share one graph file and differ only in start destination.
        val navGraph = when (screen) {
            // This when is used as a value and has no else, so its branches must cover every
            // MenuItem2 value; a new value needs a new branch here.
            MenuItem2.SETTING -> navController.navInflater.inflate(R.navigation.setting_nav) to R.id.settings_fragment
            MenuItem2.PROFILE -> navController.navInflater.inflate(R.navigation.profile_nav) to R.id.profile_fragment
            MenuItem2.UPDATE -> navController.navInflater.inflate(R.navigation.profile_nav) to R.id.update_fragment
            MenuItem2.ABOUT -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.about_fragment
            MenuItem2.FEEDBACK -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.feedback_fragment
            MenuItem2.GALLERY -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.gallery_fragment
        }
        // The start destination must be changed before setGraph, because setGraph opens the
        // graph's start destination; changing it afterwards would not change the first screen
        // shown.
        navGraph.first.setStartDestination(navGraph.second)
        // No arguments are passed to the start destination.
        navController.setGraph(navGraph.first, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
