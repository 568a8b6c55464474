/*
 * Runs HomeActivity against the server behind the WebApi rule and checks the home fragment's rows
 * against that server's own answers. The popular movies row must list movie/popular's titles, and
 * a tap on it opens details. A tap on the poster row's trailer must open YoutubeActivity with the
 * chosen video key and play it. Stopping the server must show the error view, and a retry after a
 * restart must load the rows. Helpers open the home screen and collect every RecyclerView in a
 * view tree, because each row holds its own list inside the outer home list.
 */
package com.torletix.tmdb.feature.presentation.fragment.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.data.waitFor
import app.data.texts
import app.data.idleUntil
import app.home.model.HomeRow
import app.movie.Movie
import com.google.android.youtube.player.YouTubePlayerView
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.HomeActivity
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import home.adapter.ShowcaseAdapter
import home.adapter.TrailerAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.TmdbStandIn
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeFragmentTest {
    @get:Rule val web = WebApi()

    /**
     * Fetches a v3 path from the server and returns each result's title in order, for example
     * ["A", "B"] for two results.
     */
    private fun titles(path: String) = web.v3(path).getJSONArray("results").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    /**
     * Builds and resumes HomeActivity, then takes the nav host's first child fragment, which must
     * be the HomeFragment.
     */
    private fun openHome(): Pair<HomeActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        return activity to host.childFragmentManager.fragments.first() as HomeFragment
    }

    /**
     * Walks the tree depth first. A RecyclerView yields itself followed by the lists nested in its
     * children, any other ViewGroup yields only its descendants' lists, and a leaf view yields
     * none.
     */
    private fun View.recyclers(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this) + (0 until childCount).flatMap { getChildAt(it).recyclers() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclers() }
        else -> emptyList()
    }

    @Test
    fun rowsLoadAndATitleTapOpensItsDetails() {
        val (activity, home) = openHome()
        waitFor { home.getAdapter().items.isNotEmpty() }
        // Picks the content row of view type 2, the one compared to movie/popular. first throws if
        // no such row has loaded.
        val popular = home.getAdapter().items.filterIsInstance<HomeRow.ContentRow>().first { it.viewType == 2 }
        assertEquals(titles("movie/popular"), popular.items.map { (it as Movie).title })
        waitFor { "Popular movies" in home.requireView().texts() }
        val shown = home.requireView().texts()
        // The failure message is the full list of shown texts, so a failing run reports what was
        // on screen.
        assertTrue(shown.toString(), titles("movie/popular").first() in shown)

        // The first ShowcaseAdapter list in tree order is the one tapped. Its item 0 is expected
        // to open popular's first movie.
        val showcase = home.requireView().recyclers().first { it.adapter is ShowcaseAdapter }
        // A row shows several titles side by side.
        assertTrue(showcase.childCount > 1)
        showcase.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals((popular.items[0] as Movie).id.toString(), started.getStringExtra("extra_media_id"))
    }

    @Test
    fun aTrailerTapPlaysTheTrailerKey() {
        val (activity, home) = openHome()
        waitFor { home.getAdapter().items.isNotEmpty() }
        // The first PosterRow's first movie is the one whose videos decide the expected key.
        val playing = home.getAdapter().items.filterIsInstance<HomeRow.PosterRow>().first()
        val movie = playing.items[0] as Movie
        val trailers = web.v3("movie/${movie.id}/videos").getJSONArray("results")
        val videos = (0 until trailers.length()).map { trailers.getJSONObject(it) }
        // The official trailer first, then any trailer, then the first video.
        val key = (videos.firstOrNull { it.getString("type") == "Trailer" && it.getBoolean("official") }
            ?: videos.firstOrNull { it.getString("type") == "Trailer" } ?: videos.first()).getString("key")

        // Scrolls the outer list to the poster row so that its trailer list gets bound and
        // attached. Until then, no TrailerAdapter list need exist in the tree.
        home.requireView().requireViewById<RecyclerView>(R.id.home_recycler_view).scrollToPosition(home.getAdapter().items.indexOf(playing))
        // Waits until a TrailerAdapter list appears in the tree, then takes the first one found.
        val row = home.requireView().let { v -> waitFor { v.recyclers().any { it.adapter is TrailerAdapter } }; v.recyclers().first { it.adapter is TrailerAdapter } }
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The start may arrive after the click returns, so the test waits for a recorded start
        // before taking it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, started.component!!.className)
        assertEquals(key, started.getStringExtra("extra_video_uri"))

        // Launches YoutubeActivity from the started intent itself. Its player view must have
        // loaded that same key and be playing.
        val player = Robolectric.buildActivity(YoutubeActivity::class.java, started).setup().get()
            .requireViewById<YouTubePlayerView>(R.id.video_player)
        assertEquals(key, player.loadedVideo)
        assertTrue(player.playing)
    }

    @Test
    fun anUnreachableApiShowsTheRetryAndARetryLoads() {
        // Keeps the port so a new server can be started at the same address the app already calls.
        val port = web.standIn.port()
        web.standIn.stop()
        // The screen opens against a stopped server, so its load fails. The error view must then
        // show with no items in the adapter.
        val (_, home) = openHome()
        val error = home.requireView().requireViewById<View>(R.id.error)
        waitFor { error.visibility == View.VISIBLE }
        assertTrue(home.getAdapter().items.isEmpty())

        // Starts a new server on the old port and hands it to the rule in place of the stopped
        // one.
        web.standIn = TmdbStandIn.start(port)
        // The retry button drops taps within 600 ms of the clock's start (DebouncedClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        error.requireViewById<View>(R.id.try_again_button).performClick()
        // Once the retry has loaded items, the error view must be hidden again.
        waitFor { home.getAdapter().items.isNotEmpty() }
        assertEquals(View.GONE, error.visibility)
    }
}
