/*
 * Drives the episode screen of DetailsActivity from a show's last season page. openSeasonRow finds
 * the first episode's row by its name and clicks it, and each test replays the started intent into
 * a new DetailsActivity whose nav host holds an EpisodeTableFragment. The tests check the header
 * name and overview, rating through the rating sheet (read back from the web API's account state),
 * a 401 reaching EpisodeViewModel as Result.InvalidToken, and a failed page loading again after
 * its tab is left and reselected. Failures are armed with web.standIn.failNext just before the
 * call meant to fail.
 */
package com.torletix.tmdb.feature.presentation.fragment.episode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.WebApi
import app.episode.EpisodeDetailsFragment
import app.episode2.EpisodeViewModel
import app.episode2.getEpisode
import app.flow.Result
import app.data.waitFor
import app.data.find
import app.data.texts
import app.data.idleUntil
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h800dp")
class EpisodeTableFragmentTest {
    @get:Rule val web = WebApi()

    /** Opens the show, its last season and that season's first episode row, as a user would. */
    private fun openSeasonRow(show: Int = 2001): Pair<android.app.Activity, JSONObject> {
        // web.openLastSeason returns the season activity. The season number in its intent picks
        // which episode list to fetch, so the expected episode is the first one of that same
        // season.
        val season = web.openLastSeason(show)
        val number = DetailsActivity.getSeason(season.intent).seasonNumber
        val episode = web.v3("tv/$show/season/$number").getJSONArray("episodes").getJSONObject(0)
        var episodeRow: View? = null
        // The row is found by the episode's visible name, polled until the list has loaded.
        waitFor { season.window.decorView.find(episode.getString("name"))?.also { episodeRow = it } != null }
        // find returns the text view, not the row, so the loop climbs parents up to the view whose
        // parent is the RecyclerView, which is the item view that takes the click.
        while (episodeRow!!.parent !is RecyclerView) episodeRow = episodeRow!!.parent as View
        episodeRow!!.performClick()

        return season to episode
    }

    // From a season's page, an episode row opens the episode: its name in the header, its overview in its page.
    @Test
    fun anEpisodeFromTheSeasonPageShowsItsNameAndOverview() {
        val (season, episode) = openSeasonRow()
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(season).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        // The nav host's first child fragment is taken as the episode table; any other first
        // fragment fails the cast.
        val table = navHost.childFragmentManager.fragments.first() as EpisodeTableFragment
        assertEquals(episode.getString("name"), table.binding.detailsEpisodeName.text.toString())
        waitFor { episode.getString("overview") in activity.window.decorView.texts() }
    }

    // Signed in, the episode's rate button opens the rating sheet and its send button rates that episode at the stand-in,
    // with the rating's message.
    @Test
    fun ratingAnEpisodeReachesTheAccount() {
        // runBlocking signs in before the screen opens, so the page is built with a session; the
        // returned session id is reused below to query the account state directly.
        val session = kotlinx.coroutines.runBlocking { web.signInV3() }
        val (season, episode) = openSeasonRow()
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(season).nextStartedActivity).setup().get()
        val table = (activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment).childFragmentManager.fragments.first() as EpisodeTableFragment
        // The wait lasts until the rate button is enabled, and a further second of idle lets
        // pending work settle before the click.
        waitFor { table.binding.detailsMenuRate.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        table.binding.detailsMenuRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one RatingBottomSheet to be attached; none or two fails here.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.RatingBottomSheet>().single()
        // Setting rating directly skips touch input; 4f is the value expected back as 4.0 from
        // account_states.
        sheet.binding!!.ratingBarSelect.rating = 4f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.binding!!.ratingBarSend.performClick()
        // states fetches account_states again on each call, using the episode's own season and
        // episode numbers and the signed-in session, so polling sees the rating once the send has
        // reached the web API.
        val states = { JSONObject(URL(web.host + "3/tv/2001/season/${episode.getInt("season_number")}/episode/${episode.getInt("episode_number")}/account_states?api_key=k&session_id=$session").readText()) }
        waitFor { states().optJSONObject("rated") != null }
        assertEquals(4.0, states().getJSONObject("rated").getDouble("value"), 0.0)
        waitFor { activity.getString(R.string.toast_message_success_rating) in activity.window.decorView.texts() }
    }

    // A refused key on an episode's load reaches the page as such, not as a loaded empty episode.
    @Test
    fun aRefusedKeyOnAnEpisodesLoadIsNotShownAsLoaded() {
        val viewModel = GlobalContext.get().get<EpisodeViewModel>()
        // failNext(401) makes the next request fail with that status, so the getEpisode call below
        // is the one refused.
        web.standIn.failNext(401)
        viewModel.getEpisode("2001", 1, 1)
        // The wait ends at the first value state holds, which must be InvalidToken rather than a
        // success with empty data.
        waitFor { viewModel.state.value != null }
        assertTrue(viewModel.state.value is Result.InvalidToken)
    }

    // An episode's page left for a far tab and shown again is a new page: one whose load failed loads again.
    @Test
    fun anEpisodePageShownAgainLoadsAgain() {
        val (season, _) = openSeasonRow(2009)
        // The activity is only created and started here, so the failure below can be armed after
        // the account state loads but before resume and visible show the episode pages.
        val controller = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(season).nextStartedActivity).create().start()
        val table = (controller.get().supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment).childFragmentManager.fragments.first() as EpisodeTableFragment
        waitFor { table.viewModel.accountState.value != null }
        web.standIn.failNext(500)
        controller.resume().visible()
        // first() is evaluated again on each call because reselecting tabs can replace the page
        // fragment. It picks the page whose extra_string argument is E01, and single requires
        // exactly one.
        fun first() = table.childFragmentManager.fragments.filterIsInstance<EpisodeDetailsFragment>().single { it.arguments?.getString("extra_string") == "E01" }
        waitFor { first().binding?.error?.root?.visibility == View.VISIBLE }
        // Selecting the last tab and then tab 0 recreates the first page. With no failure armed,
        // the new page's load succeeds and its error view becomes GONE.
        for (tab in listOf(table.binding.detailsTabLayout.tabCount - 1, 0)) {
            table.binding.detailsTabLayout.getTabAt(tab)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor { first().binding?.error?.root?.visibility == View.GONE }
    }
}
