/*
 * Checks that each entry of the discovery hub fragment starts DiscoveryActivity with the expected
 * DiscoveryScreen, and that the two genre entries also pass a category label. The fragment is
 * hosted in a bare AppCompatActivity. Each click's intent is taken from the shadow's queue of
 * started activities and read back through DiscoveryActivity.getScreen and
 * DetailsActivity.getCategory.
 */
package com.torletix.tmdb.feature.presentation.fragment.discovery

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.DiscoveryScreen
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscoveryHubTest {
    /**
     * stopKoin after each test leaves no global Koin context behind, so the next test's
     * application start does not find Koin already running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun everyHubEntryOpensItsDiscoveryScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoveryMainFragment()).commitNow()
        // Idling the main looper for a second lets posted work run before the entries are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val entries = mapOf(
            R.id.discovery_search to DiscoveryScreen.SEARCH_MULTI, R.id.discovery_filter to DiscoveryScreen.CUSTOM_FILTER,
            R.id.discovery_company to DiscoveryScreen.GENERAL_CATEGORY, R.id.discovery_network to DiscoveryScreen.GENERAL_CATEGORY,
            R.id.discovery_movies to DiscoveryScreen.GENERAL_CATEGORY, R.id.discovery_tvs to DiscoveryScreen.GENERAL_CATEGORY,
            R.id.discovery_movie to DiscoveryScreen.SEE_ALL, R.id.discovery_tv to DiscoveryScreen.SEE_ALL, R.id.discovery_actor to DiscoveryScreen.SEE_ALL,
        )
        val genres = mapOf(R.id.discovery_movies to R.string.discovery_cinema, R.id.discovery_tvs to R.string.discovery_television)
        // Each click must start exactly one activity. nextStartedActivity pops one intent, so a
        // click that starts nothing fails on the null intent, and an extra start would misalign
        // the check for the next entry.
        entries.forEach { (id, screen) ->
            activity.findViewById<android.view.View>(id)!!.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(DiscoveryActivity::class.java.name, started.component!!.className)
            assertEquals(screen, DiscoveryActivity.getScreen(started))
            // The genre grid picks movie or TV genres by the label's text.
            genres[id]?.let { assertEquals(activity.getString(it), DetailsActivity.getCategory(started)) }
        }
    }
}
