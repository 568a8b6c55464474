/*
 * Hosts the discovery navigation graph and starts it at the fragment for the DiscoveryScreen read
 * from the launching intent. Callers fill the intent through the companion's put methods before
 * starting the activity. onCreate reads the screen back with getScreen, so a missing or mismatched
 * extra fails the cast there.
 */
package com.torletix.tmdb.feature.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.LocaleActivity
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import com.torletix.tmdb.R

/**
 * Discovery lists: a general category, the search, a custom filter or a "see all" table, chosen
 * by the "extra_discovery_screen" extra.
 */
class DiscoveryActivity : LocaleActivity() {

    /**
     * Companion and COMPANION both hold this companion object, exposed as static fields, so Java
     * code reaches the same methods under either name.
     */
    companion object DiscoveryCompanion {
        private const val SCREEN = "extra_discovery_screen"
        private const val ITEM_TYPE = "extra_item_type"

        @JvmField
        val Companion = this

        @JvmField
        val COMPANION = this

        @JvmStatic
        fun putScreen(intent: Intent, screen: DiscoveryScreen) {
            intent.putExtra(SCREEN, screen)
        }

        @JvmStatic
        fun putFilter(intent: Intent, filter: DiscoverFilter) {
            intent.putExtra(ITEM_TYPE, filter)
        }

        @JvmStatic
        fun getScreen(intent: Intent): DiscoveryScreen = intent.getSerializableExtra(SCREEN) as DiscoveryScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discovery)
        val navController = (supportFragmentManager.findFragmentById(R.id.discovery_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.discovery_nav)
        // The start destination is set on the inflated graph before setGraph, because the graph
        // opens at whatever start it has when it is set; the when is exhaustive, mapping each
        // DiscoveryScreen to one fragment.
        graph.setStartDestination(
            when (getScreen(intent)) {
                DiscoveryScreen.GENERAL_CATEGORY -> R.id.general_fragment
                DiscoveryScreen.SEARCH_MULTI -> R.id.search_fragment
                DiscoveryScreen.CUSTOM_FILTER -> R.id.discovery_table_fragment
                DiscoveryScreen.SEE_ALL -> R.id.see_all_table_fragment
            }
        )
        navController.setGraph(graph, null)
    }
}
