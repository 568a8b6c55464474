/*
 * Checks under Robolectric that a movie's details page lists the same flat-rate US providers that
 * the web API returns for movie 1001. The movie is built from the API's own movie/1001 JSON and
 * opened through DetailsNavigator from a plain themed activity. The intent that was started is
 * then replayed into a real DetailsActivity. Expected names come from the watch/providers
 * response, so the test follows whatever data WebApi serves rather than fixed strings.
 */
package com.torletix.tmdb.feature.presentation.fragment.details

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.waitFor
import app.data.idleUntil
import app.details.adapter.DetailsAdapter2
import app.dialog.CastDialogFragment
import app.movie.Movie
import app.movie3.PersonListItem
import app.ui2.DetailsNavigator
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp")
class StreamButtonTest {
    @get:Rule val web = WebApi()

    // The header's stream button opens a sheet with the title's US streaming providers.
    @Test
    fun theStreamButtonListsTheProviders() {
        val movie = web.v3("movie/1001").run {
            Movie(1001, getInt("vote_count"), getDouble("vote_average").toFloat(), getString("title"), getString("backdrop_path"),
                getString("poster_path"), getString("original_title"), getString("original_language"), getString("overview"),
                getString("release_date"), false, false, getDouble("popularity").toFloat(), emptyList())
        }
        // setTheme runs before setup() so the theme is in place when the host creates its views;
        // the host only serves as the point DetailsNavigator starts from.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        DetailsNavigator.open(from, movie)
        // nextStartedActivity pops the intent that DetailsNavigator.open recorded on the host, so
        // DetailsActivity receives exactly the extras the navigator wrote.
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val flatRate = web.v3("movie/1001/watch/providers").getJSONObject("results").getJSONObject("US").getJSONArray("flatrate")
        val expected = (0 until flatRate.length()).map { flatRate.getJSONObject(it).getString("provider_name") }
        lateinit var sheet: CastDialogFragment
        // The click is retried on each poll because the stream button may be missing or
        // unresponsive before details load; the loop ends only once a CastDialogFragment is
        // attached, which is kept in sheet.
        waitFor {
            activity.findViewById<android.view.View>(R.id.details_menu_stream)?.performClick()
            activity.supportFragmentManager.fragments.filterIsInstance<CastDialogFragment>().firstOrNull()?.also { sheet = it } != null
        }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.details_recycler_view)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The adapter's private items field is read by reflection. Each item is cast to
        // PersonListItem.ProfileItem, so any other item kind fails with a ClassCastException, and
        // the names must come in the API's flatrate order.
        val items = (list.adapter as DetailsAdapter2).let { a ->
            DetailsAdapter2::class.java.getDeclaredField("items").apply { isAccessible = true }.get(a) as List<*>
        }
        assertEquals(expected, items.map { (it as PersonListItem.ProfileItem).name })
    }
}
