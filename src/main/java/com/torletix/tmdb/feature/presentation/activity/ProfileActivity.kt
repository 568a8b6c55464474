package com.torletix.tmdb.feature.presentation.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.ui.ActivityProfileBinding
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.domain.enums.Profile

class ProfileActivity : LocaleActivity() {

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityProfileBinding.inflate(layoutInflater).root)
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.profile_nav_controller) as NavHostFragment).navController
        // The extra must hold a Profile. If it is missing or of another type, this cast throws.
        val screen: Profile = intent.getSerializableExtra("extra_screen_name") as Profile
        // Several screens share one graph file and differ only in start destination. Any other
        // Profile value returns early and the host gets no graph.
        val navGraph = when (screen) {
            Profile.SETTINGS -> navController.navInflater.inflate(R.navigation.setting_nav) to R.id.settings_fragment
            Profile.PROFILE -> navController.navInflater.inflate(R.navigation.profile_nav) to R.id.profile_fragment
            Profile.UPDATE_ALBUM -> navController.navInflater.inflate(R.navigation.profile_nav) to R.id.update_fragment
            Profile.APP_ABOUT -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.about_fragment
            Profile.APP_FEEDBACK -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.feedback_fragment
            Profile.APP_GALLERY -> navController.navInflater.inflate(R.navigation.external_nav) to R.id.gallery_fragment
            else -> return
        }
        // The start destination is set before setGraph, because setGraph navigates to the graph's
        // start destination at once.
        navGraph.first.setStartDestination(navGraph.second)
        navController.setGraph(navGraph.first, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
