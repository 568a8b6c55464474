package com.torletix.tmdb.feature.presentation.fragment.recommend

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AccountList
import app.model2.Recommendation
import com.google.gson.JsonParser
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import data.repository.SearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.TmdbStandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RecommendationsTest {
    private lateinit var standIn: TmdbStandIn

    @Before
    fun start() {
        standIn = TmdbStandIn.start(0)
        System.setProperty("tmdb.api.url", "http://127.0.0.1:${standIn.port()}/3/")
        System.setProperty("tmdb.api.key", "stand-in-key")
    }

    @After
    fun stop() {
        stopKoin()
        standIn.stop()
    }

    @Test
    fun theMovieTabListsTitlesOfTheStoredGenres() {
        // A visited movie of genres 12 and 14 is the stored recommendation seed.
        runBlocking { GlobalContext.get().get<SearchRepository>().searchMovies(Recommendation(0, "12,14", "")) }
        val expected = JsonParser.parseString(URL("http://127.0.0.1:${standIn.port()}/3/discover/movie?api_key=k&with_genres=12,14").readText())
            .asJsonObject.getAsJsonArray("results").map { it.asJsonObject.get("title").asString }

        val intent = Intent(RuntimeEnvironment.getApplication(), ListActivity::class.java).putExtra("extra_list_type", AccountList.RECOMMEND)
        val activity = Robolectric.buildActivity(ListActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById<RecyclerView>(R.id.wishlist_recycler_view)?.takeIf { it.childCount > 0 }
            if (list != null) return@repeat
            Thread.sleep(25)
        }
        val shown = (0 until list!!.childCount).map { list!!.getChildAt(it).findViewById<TextView>(R.id.recommend_title)!!.text.toString() }
        assertEquals(expected.take(shown.size), shown)
        assertEquals(expected.size, list!!.adapter!!.itemCount)
    }
}
