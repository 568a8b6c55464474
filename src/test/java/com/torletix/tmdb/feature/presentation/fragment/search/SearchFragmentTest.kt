/*
 * Opens DiscoveryActivity on SEARCH_MULTI and checks SearchFragment against the server's own
 * search answers. A query on the movie tab must list the movie matches with formatted dates, and a
 * tap must open details. Scrolling far must append page two after page one, and a query with no
 * matches must show the empty view. Each query is typed into the input and followed by three
 * seconds of looper time, and the expected ids come from the same endpoint with the same type,
 * query and page.
 */
package com.torletix.tmdb.feature.presentation.fragment.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.data.WebApi
import app.data.idleUntil
import app.model.DiscoveryScreen
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import org.json.JSONObject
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchFragmentTest {
    @get:Rule val web = WebApi()

    // The stand-in's answer for one query, type and page: ids and total pages.
    private fun expected(type: String, query: String, page: Int) =
        JSONObject(URL("${web.host}3/search/$type?api_key=k&query=$query&page=$page").readText())

    /**
     * Returns the result ids in order, for example [5, 9] for two results.
     */
    private fun ids(json: JSONObject) = json.getJSONArray("results").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }

    /**
     * Polls at 50 ms ticks and throws an AssertionError if done never returns true.
     */
    private fun waitFor(done: () -> Boolean) {
        if (!idleUntil(tick = Duration.ofMillis(50), done = done)) throw AssertionError("timed out")
    }

    /**
     * Builds the search screen and takes the nav host's first child fragment, which must be
     * SearchFragment.
     */
    private fun openSearch(): Pair<DiscoveryActivity, SearchFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscoveryActivity::class.java)
        DiscoveryActivity.putScreen(intent, DiscoveryScreen.SEARCH_MULTI)
        val activity = Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.discovery_nav_host) as NavHostFragment
        return activity to host.childFragmentManager.fragments.first() as SearchFragment
    }

    private fun SearchFragment.type(text: String) {
        binding.searchInput.setText(text)
        // The query runs once the debounce timer ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    private fun SearchFragment.shownIds() = getSearchAdapter().items.map { it.id }

    @Test
    fun aQueryListsTheMatchesOfTheTabAndATapOpensDetails() {
        val (activity, search) = openSearch()
        // Tab 1 is the one whose results are compared to search/movie below.
        search.binding.tabLayout.getTabAt(1)!!.select()
        search.type("the")
        val movies = ids(expected("movie", "the", 1))
        // Requires exact list equality: the same ids in the same order, with nothing extra.
        waitFor { search.shownIds() == movies }
        // Dates read as in every other list.
        val row = search.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.ui2.TextFormatter.formatDate(search.getSearchAdapter().items[0].primaryDate), row.findViewById<TextView>(R.id.search_date)!!.text.toString())

        search.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals(movies[0].toString(), started.getStringExtra("extra_media_id"))
    }

    @Test
    fun theNextPageLoadsOnScroll() {
        val (_, search) = openSearch()
        search.type("a")
        val first = ids(expected("multi", "a", 1))
        waitFor { search.shownIds() == first }
        // The query must have more than one page, otherwise the scroll below would have nothing to
        // load.
        assertEquals(true, expected("multi", "a", 1).getInt("total_pages") > 1)
        // Scrolls far past the end. The shown ids must then be page 1 followed by page 2, with no
        // repeats or gaps.
        search.binding.recyclerView.scrollBy(0, 100_000)
        waitFor { search.shownIds() == first + ids(expected("multi", "a", 2)) }
    }

    @Test
    fun noMatchShowsTheEmptyView() {
        val (_, search) = openSearch()
        // A query that the server matches with nothing.
        search.type("zzqx")
        waitFor { search.binding.emptyState.root.visibility == View.VISIBLE }
        assertEquals(0, search.getSearchAdapter().itemCount)
    }
}
