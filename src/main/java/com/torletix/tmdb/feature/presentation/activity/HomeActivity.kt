package com.torletix.tmdb.feature.presentation.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.callbacks3.HomeBottomNavListener
import app.callbacks3.HomeNavBackStackListener
import app.dialog.MessageDialog
import app.prefs.AppPreferences
import app.ui.CoordinatorBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torletix.tmdb.R
import q3.HomeNavItemListener

/**
 * Main screen: a bottom navigation over home, search, discovery, genres and profile. Home,
 * search and genres are destinations of the home graph; discovery and profile open their own
 * activities.
 */
class HomeActivity : LocaleActivity() {

    @JvmField
    var binding: CoordinatorBinding? = null

    // Kept in step with the nav host's back stack by HomeNavBackStackListener.
    @JvmField
    var isBackStackEmpty = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CoordinatorBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(R.navigation.home_nav)
        navController.addOnDestinationChangedListener(HomeBottomNavListener(this))
        navHostFragment.childFragmentManager.addOnBackStackChangedListener(HomeNavBackStackListener(this, navHostFragment))
        (binding.bottomNavigation as BottomNavigationView).setOnItemSelectedListener(HomeNavItemListener(this, navController))
        // Back on the start destination leaves the app, asking first while "ask before leaving" is on.
        onBackPressedDispatcher.addCallback(this) {
            if (!isBackStackEmpty) navController.popBackStack()
            else if (AppPreferences(this@HomeActivity).get("ask_until_exit") == "false") finish()
            else MessageDialog().also {
                it.arguments = bundleOf(
                    "extra_message_title" to getString(R.string.dialog_message_title_exit),
                    "extra_message_description" to getString(R.string.dialog_message_description_exit)
                )
                it.onConfirm = { finish() }
            }.show(supportFragmentManager, "")
        }
    }

    /**
     * Goes to a top-level destination of the home graph. The back stack keeps only the start
     * destination below it, and selecting the current destination again does nothing.
     */
    fun navigate(navController: NavController, destinationId: Int) {
        if (navController.currentDestination?.id == destinationId) return
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, destinationId == navController.graph.startDestinationId)
            .build()
        navController.navigate(destinationId, null, options)
    }

    /**
     * After an item opened another activity, the bottom navigation goes back to the item of the
     * destination still shown here (posted, since the selection is applied after the listener).
     */
    fun afterScreenLaunch(navController: NavController) {
        val bottomNavigation = binding?.bottomNavigation as? BottomNavigationView ?: return
        bottomNavigation.post {
            val index = when (navController.currentDestination?.id) {
                R.id.discovery_fragment -> 1
                R.id.gender_fragment -> 3
                else -> 0
            }
            bottomNavigation.menu.getItem(index).isChecked = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
