/*
 * Opens DiscoveryActivity on its custom-filter screen with hand-built intents and checks the grid
 * titles loaded for a genre, a company, a network and a general filter, including reordering from
 * the drawer and paging. open writes the screen, section label, integer id and DiscoverFilter into
 * the intent. titles waits until the adapter holds an expected count, then reads the titles of the
 * rows laid out. Tests compare sets where only membership matters and lists where the chosen order
 * is checked.
 */
package com.torletix.tmdb.feature.presentation.fragment.discovery.table

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscoverByFilterTest {
    @get:Rule val web = WebApi()

    /**
     * extra is the id the filter applies to (0 for GTE in these tests), and section is a string
     * resource whose text is passed as the other-section label.
     */
    private fun open(filter: DiscoverFilter, extra: Int, section: Int): DiscoveryActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DiscoveryActivity::class.java)
        DiscoveryActivity.putScreen(intent, DiscoveryScreen.CUSTOM_FILTER)
        DetailsActivity.putOtherSection(intent, context.getString(section))
        intent.putExtra("extra_integer", extra)
        intent.putExtra("extra_item_type", filter)
        return Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().get()
    }

    private fun titles(activity: DiscoveryActivity, count: Int): List<String> {
        val grid = activity.findViewById<RecyclerView>(R.id.grid_recycler_view)!!
        // idleUntil returns false instead of throwing when the count never arrives, so the count
        // is checked here to give a message with the actual and expected sizes.
        if (!idleUntil { grid.adapter!!.itemCount == count }) throw AssertionError("grid has ${grid.adapter!!.itemCount} items, expected $count")
        // Titles come from attached children, not the adapter, so only rows laid out at that
        // moment are read; when more items exist than fit, the list is shorter than count.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.discovery_normal_title)!!.text.toString() }
    }

    @Test
    fun aGenreListsItsMoviesInTheChosenOrder() {
        val activity = open(DiscoverFilter.GENDER, 18, R.string.discovery_cinema)
        assertEquals(setOf("Quiet Harbor", "Rust & Marigold", "Velvet Frequency"), titles(activity, 3).toSet())
        // performIdentifierAction fires the drawer item as if it were tapped, switching to
        // release-date order; the next titles call is compared as a list because the order is what
        // is under test.
        activity.findViewById<NavigationView>(R.id.custom_drawer_view)!!.menu.performIdentifierAction(R.id.drawer_release_date, 0)
        assertEquals(listOf("Velvet Frequency", "Quiet Harbor", "Rust & Marigold"), titles(activity, 3))
    }

    @Test
    fun aCompanyListsItsMoviesAndANetworkItsShows() {
        assertEquals(setOf("Paper Crowns", "Gears of Saint Ottilie"), titles(open(DiscoverFilter.COMPANY, 3, R.string.discovery_company), 2).toSet())
        val network = open(DiscoverFilter.NETWORK, 174, R.string.discovery_network)
        assertEquals(setOf("Saltmarsh Radio", "The Understudies", "Harbor Lights District", "Glasshouse Kitchen"), titles(network, 4).toSet())
        // A network has one page, of shows, and its tab says so.
        val tabs = network.findViewById<TabLayout>(R.id.see_all_tab_layout)!!
        assertEquals(listOf(network.getString(R.string.discovery_tv)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // GTE with id 0 serves as a filter with more than one page: the first load gives 5 items,
        // and the scroll below brings the total to 10.
        val activity = open(DiscoverFilter.GTE, 0, R.string.discovery_filter)
        titles(activity, 5)
        // A new order loads the first page again; the end of the list then asks for the next page once.
        activity.findViewById<NavigationView>(R.id.custom_drawer_view)!!.menu.performIdentifierAction(R.id.drawer_release_date, 0)
        titles(activity, 5)
        // Scrolling 5000 pixels down reaches the end of a 5-item grid, which starts the next-page
        // load; titles then waits for 10 items.
        activity.findViewById<RecyclerView>(R.id.grid_recycler_view)!!.scrollBy(0, 5000)
        titles(activity, 10)
        // After another second of idle the count must still be 10, so reaching the end did not
        // request a third page or repeat the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.grid_recycler_view)!!.adapter!!.itemCount)
    }
}
