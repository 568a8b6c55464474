/*
 * Drives the see-all screen of DiscoveryActivity under Robolectric against the server the WebApi
 * rule runs, and checks what it shows. The movie list must match the now-playing pages the server
 * returns and grow by page two on scroll. A failed first load must show the error view, and its
 * retry must then fill the grid. The shows' screen must name its first two tabs. Each test builds
 * the activity with openSeeAll, then polls the views through waitFor, because setup() returns
 * before the asynchronous load has shown anything.
 */
package com.torletix.tmdb.feature.presentation.fragment.see_all

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.model.DiscoveryScreen
import com.google.gson.JsonParser
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import discovery.list.DiscoveryItem
import discovery.list.DiscoveryListAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SeeAllTest {
    @get:Rule val web = WebApi()

    /**
     * Repeats the probe through idleUntil and keeps the last value it returned, stopping once that
     * value is non-null. If a null is left over, nothing appeared, and this is reported as an
     * AssertionError so callers never get a null back.
     */
    private fun <T> waitFor(what: () -> T?): T {
        var found: T? = null
        idleUntil { what().also { found = it } != null }
        return found ?: throw AssertionError("nothing shown")
    }

    /**
     * Reads the given page of now_playing from the rule's server and returns its result titles in
     * order. Expectations therefore come from the served data instead of fixed strings.
     */
    private fun nowPlaying(page: Int) = JsonParser.parseString(URL("${web.host}3/movie/now_playing?api_key=k&page=$page").readText())
        .asJsonObject.getAsJsonArray("results").map { it.asJsonObject.get("title").asString }

    /** Opens the see-all screen titled by [title], as the discovery hub does. */
    private fun openSeeAll(title: Int): DiscoveryActivity {
        val context = RuntimeEnvironment.getApplication()
        // The intent carries the SEE_ALL screen and the localized title the hub would pass.
        // setup() takes the activity through create, start and resume before get() returns it.
        val intent = Intent(context, DiscoveryActivity::class.java)
        DiscoveryActivity.putScreen(intent, DiscoveryScreen.SEE_ALL)
        DetailsActivity.putTitle(intent, context.getString(title))
        return Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().get()
    }

    @Test
    fun movieSeeAllListsNowPlayingAndLoadsTheNextPageOnScroll() {
        val activity = openSeeAll(R.string.discovery_movie)
        // Polls until the grid has laid out at least one child, since the first page arrives after
        // setup.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.grid_recycler_view)?.takeIf { it.childCount > 0 } }
        val firstPage = nowPlaying(1)
        // Compares every laid-out child with the whole first page, so the test expects all of page
        // one to be laid out at once. Each child must have a title view or the !! fails.
        assertEquals(firstPage, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.discovery_normal_title)!!.text.toString() })

        // Scrolling 10,000 px reaches the end of the grid, which should start the next-page load.
        // The adapter's items, not the visible children, are checked after this.
        list.scrollBy(0, 10_000)
        val adapter = list.adapter as DiscoveryListAdapter
        // Waits until the adapter holds more items than page one. For example, with a 20-title
        // first page it stops as soon as a 21st item exists.
        waitFor { adapter.items.takeIf { it.size > firstPage.size } }
        // Every item must be a MoviesItem, or the cast fails the test.
        assertEquals(firstPage + nowPlaying(2), adapter.items.map { (it as DiscoveryItem.MoviesItem).data.title })
    }

    @Test
    fun aFailedPageShowsTheRetryAndTheRetryLoadsIt() {
        // Asks the server to fail the next request with 503, so the people page's first load
        // errors.
        web.standIn.failNext(503)
        val activity = openSeeAll(R.string.discovery_actor)
        // Walks from the activity's only fragment into its only child fragment, then picks the
        // child page whose arguments hold PEOPLE_LIST under extra_sort_type. single() fails if
        // either level holds more than one fragment.
        val page = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single().childFragmentManager.fragments
            .first { it.arguments?.get("extra_sort_type") == app.model.ListScreen.PEOPLE_LIST }.requireView()
        val error = page.findViewById<android.view.View>(R.id.error)!!
        waitFor { error.takeIf { it.visibility == android.view.View.VISIBLE } }

        // Taps within 600 ms of the clock's start are debounced.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page.findViewById<android.view.View>(R.id.try_again_button)!!.performClick()
        val list = page.findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        // The grid filling shows that the retried request succeeded. The error view must then be
        // GONE, not just INVISIBLE.
        waitFor { list.takeIf { it.childCount > 0 } }
        assertEquals(android.view.View.GONE, error.visibility)
    }

    // A shows' see-all labels its first tabs by what they list: airing today and on the air.
    @Test
    fun showSeeAllLabelsItsTabsAiringTodayAndOnTheAir() {
        val activity = openSeeAll(R.string.discovery_tv)
        // Only the first two tabs are compared. getTabAt gives null past the tab count, which the
        // !! turns into a failure.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.see_all_tab_layout)!!
        assertEquals(listOf(R.string.home_tv_airing, R.string.home_tv_on_air).map { activity.getString(it) },
            (0..1).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
