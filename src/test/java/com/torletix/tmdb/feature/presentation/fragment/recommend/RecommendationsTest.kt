/*
 * Stores a recommendation seed with genres "12,14" through SearchRepository, then reads the
 * server's discover/movie answer for those genres. It opens ListActivity on the RECOMMEND list and
 * checks that the shown titles match that answer in order and that the adapter holds all of its
 * results. The seed is written before the activity starts, so the screen can find it when it
 * loads.
 */
package com.torletix.tmdb.feature.presentation.fragment.recommend

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.idleUntil
import app.model.AccountList
import app.model2.Recommendation
import com.google.gson.JsonParser
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import data.repository.SearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RecommendationsTest {
    @get:Rule val web = WebApi()

    @Test
    fun theMovieTabListsTitlesOfTheStoredGenres() {
        // A visited movie of genres 12 and 14 is the stored recommendation seed.
        runBlocking { GlobalContext.get().get<SearchRepository>().setRecommend(Recommendation(0, "12,14", "")) }
        // The expected titles come from the server's answer to the same genre filter, so they
        // follow its data.
        val expected = JsonParser.parseString(URL("${web.host}3/discover/movie?api_key=k&with_genres=12,14").readText())
            .asJsonObject.getAsJsonArray("results").map { it.asJsonObject.get("title").asString }

        val intent = Intent(RuntimeEnvironment.getApplication(), ListActivity::class.java).putExtra("extra_list_type", AccountList.RECOMMEND)
        val activity = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        // Polls until the list exists and has laid out at least one row, and keeps the list it
        // found.
        idleUntil {
            list = activity.findViewById<RecyclerView>(R.id.wishlist_recycler_view)?.takeIf { it.childCount > 0 }
            list != null
        }
        val shown = (0 until list!!.childCount).map { list!!.getChildAt(it).findViewById<TextView>(R.id.recommend_title)!!.text.toString() }
        // Only the laid-out rows are compared, as a prefix of the expected titles, while the
        // adapter count must equal the full result size. For example, 20 results with 8 rows on
        // screen compares 8 texts and a count of 20.
        assertEquals(expected.take(shown.size), shown)
        assertEquals(expected.size, list!!.adapter!!.itemCount)
    }
}
