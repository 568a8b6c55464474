/*
 * Opens DiscoveryActivity on the general-category screen, titled as the company list, and checks
 * that the grid's laid-out rows show the bundled production company names in order. It then taps
 * the second row and checks the intent that tap starts: the CUSTOM_FILTER screen, the COMPANY item
 * type, and that company's id and name. Koin is stopped after each test.
 */
package com.torletix.tmdb.feature.presentation.fragment.general

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import app.model2.CompanyList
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GeneralGridTest {
    /**
     * Stops the global Koin context after each test, so the next test starts without one left over
     * from this run.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theCompanyGridListsTheCompaniesAndATapOpensThatCompanysTitles() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DiscoveryActivity::class.java)
        DiscoveryActivity.putScreen(intent, DiscoveryScreen.GENERAL_CATEGORY)
        // Puts the company category's title on the intent. Together with GENERAL_CATEGORY, it
        // picks the list that this test compares against the production companies below.
        DetailsActivity.putTitle(intent, context.getString(R.string.discovery_company))
        val activity = Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().get()
        // Runs pending main-looper work so the grid has bound and laid out its rows before
        // childCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(R.id.general_recycler_view)!!
        val companies = CompanyList.productionCompanies.companies
        // Only rows that are actually laid out are compared. With 6 children attached, for
        // example, the first 6 company names must match the 6 title texts in the same order.
        assertEquals(companies.take(grid.childCount).map { it.name },
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.general_item_title)!!.text.toString() })

        // Taps within 600 ms of the clock's start are debounced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Child 1 is the second company in the list, so companies[1] supplies the expected id and
        // name below.
        grid.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryScreen.CUSTOM_FILTER, DiscoveryActivity.getScreen(started))
        assertEquals(DiscoverFilter.COMPANY, started.getSerializableExtra("extra_item_type"))
        // getIntExtra falls back to 0, so a missing extra fails this check unless the company's id
        // is itself 0.
        assertEquals(companies[1].id, started.getIntExtra("extra_integer", 0))
        assertEquals(companies[1].name, DetailsActivity.getMediaId(started))
    }
}
