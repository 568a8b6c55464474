/*
 * Tests DetailsTableFragment, the screen that DetailsActivity shows in its nav host, for movies
 * and shows served by the WebApi rule. open starts a plain activity and lets DetailsNavigator
 * launch the details from it. It then builds DetailsActivity from the intent that was started, so
 * the same extras a real title tap produces are used. signIn creates and stores a v3 account
 * session. tapInfoRow scrolls the info tab to a kind of row and clicks the clickable view around a
 * given text. Tests wait with waitFor and compare what the screen shows with JSON read from the
 * same server.
 */
package com.torletix.tmdb.feature.presentation.fragment.details

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import app.data.WebApi
import app.data.waitFor
import app.data.texts
import app.data.find
import app.data.idleUntil
import app.data.repository.ProfileRepositoryImpl
import app.data.source.ListDataSource
import app.database.source.ProfileDatabaseImpl
import app.dialog.RatingBottomSheet
import app.movie.Movie
import app.ui2.DetailsNavigator
import com.torletix.tmdb.App
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.data.local.database_room.DatabaseImpl
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.text.NumberFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
// A phone-sized screen (the default one is smaller than the header).
@Config(application = App::class, qualifiers = "w360dp-h800dp")
class DetailsTableFragmentTest {
    @get:Rule val web = WebApi()

    /** Opens the details of [content] the way a title tap does (DetailsNavigator), from a plain screen. */
    private fun open(content: Any): Pair<DetailsActivity, DetailsTableFragment> {
        // This activity only serves as the context that DetailsNavigator starts from. Its theme is
        // set before setup creates its views.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        DetailsNavigator.open(from, content)
        // Robolectric only records a started activity without running it, so the recorded intent
        // is built into a real DetailsActivity here.
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        // The nav host's first child is the start destination, which must be DetailsTableFragment
        // for the cast to succeed.
        return activity to navHost.childFragmentManager.fragments.first() as DetailsTableFragment
    }

    /**
     * Maps the server's movie JSON to the constructor in parameter order. vote_average and
     * popularity are narrowed from Double to Float.
     */
    private fun movie(id: Int) = web.v3("movie/$id").run {
        Movie(id, getInt("vote_count"), getDouble("vote_average").toFloat(), getString("title"), getString("backdrop_path"),
            getString("poster_path"), getString("original_title"), getString("original_language"), getString("overview"),
            getString("release_date"), false, false, getDouble("popularity").toFloat(), emptyList())
    }

    /** Signs in as the stand-in's account and stores its id, as the profile screen does. */
    private fun signIn(): String = runBlocking {
        // Creates a v3 session on the server. Its id is returned for the account_states queries
        // the tests make.
        val session = web.signInV3()
        // An in-memory Room database is enough here. first() collects one emission, which runs the
        // account request, and the database is closed once it returns.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseImpl::class.java).build()
        ProfileRepositoryImpl(ListDataSource(web.storage, web.api), ProfileDatabaseImpl(database), web.storage)
            .getAccountDetailsNetwork("").first()
        database.close()
        session
    }

    @Test
    fun aMovieShowsItsHeaderItsInfoAndItsListTabs() {
        val (activity, table) = open(movie(1001))
        val root = activity.window.decorView
        // The info tab shows the stand-in's details of the movie, the crew tab its crew.
        val details = web.v3("movie/1001?append_to_response=credits")
        // The tagline showing up anywhere under the decor view means the info tab has loaded the
        // details.
        waitFor { details.getString("tagline") in root.texts() }
        // The test takes the first crew entry as the name the crew tab must show.
        val director = details.getJSONObject("credits").getJSONArray("crew").getJSONObject(0).getString("name")
        waitFor { director in root.texts() }
        // The revenue shows to the dollar.
        assertTrue(NumberFormat.getCurrencyInstance(Locale.US).format(details.getLong("revenue")) in root.texts())
        assertEquals("The Lantern Keepers", table.binding!!.detailsTitle.text.toString())
        assertEquals("4200 votes", table.binding!!.detailsTotalVotes.text.toString())
        assertEquals("76%", table.binding!!.detailsAverageVote.text.toString())
        assertEquals(listOf("Info", "Crew", "Reviews", "Recommended", "Similar", "Videos"),
            (0 until table.binding!!.detailsTabLayout.tabCount).map { table.binding!!.detailsTabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aShowHasASeasonsTabListingItsSeasons() {
        // web.show(2001) passes a show rather than a Movie, so DetailsNavigator takes the show
        // path.
        val (activity, table) = open(web.show(2001))
        val seasons = web.v3("tv/2001").getJSONArray("seasons")
        waitFor { seasons.getJSONObject(0).getString("name") in activity.window.decorView.texts() }
        assertEquals("Saltmarsh Radio", table.binding!!.detailsTitle.text.toString())
        // For a show, the second tab is Seasons where a movie's is Crew.
        assertEquals("Seasons", table.binding!!.detailsTabLayout.getTabAt(1)!!.text.toString())
    }

    @Test
    fun signedInTheFavouriteButtonMarksTheMovie() {
        val session = signIn()
        val (_, table) = open(movie(1004))
        val favourite = table.binding!!.detailsMenuFavorite
        // Once the account states arrive the button acts on them instead of asking to sign in.
        waitFor { table.detailsViewModel.accountState.value != null }
        // This click happens only after accountState is set, so it acts on the account state
        // instead of asking the user to sign in.
        favourite.performClick()
        waitFor { favourite.isSelected }
        // The check reads the server, so it passes only if the favourite was actually sent and not
        // just shown.
        assertTrue(web.v3("movie/1004/account_states?session_id=$session").getBoolean("favorite"))
    }

    @Test
    fun signedInTheRateSheetSendsTheRating() {
        val session = signIn()
        val (activity, table) = open(movie(1001))
        waitFor { table.detailsViewModel.accountState.value != null }
        table.binding!!.detailsMenuRate.performClick()
        lateinit var sheet: RatingBottomSheet
        // Waits until the sheet's view exists, shown by a non-null binding, and keeps that sheet
        // for the steps below.
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().firstOrNull()?.binding?.also { sheet = activity.supportFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().first() } != null }
        // The bar rates from 0.5 to 10, as the web API does.
        sheet.binding!!.ratingBarSelect.rating = 8.5f
        sheet.binding!!.ratingBarSend.performClick()
        // Polls account_states until it has a rated object.
        waitFor { !web.v3("movie/1001/account_states?session_id=$session").optJSONObject("rated").let { it == null } }
        // A delta of 0.0 means the value must come back as exactly 8.5.
        assertEquals(8.5, web.v3("movie/1001/account_states?session_id=$session").getJSONObject("rated").getDouble("value"), 0.0)
    }

    @Test
    fun signedOutTheFavouriteButtonAsksToSignIn() {
        val (activity, table) = open(movie(1004))
        waitFor { table.detailsViewModel.accountState.value != null }
        table.binding!!.detailsMenuFavorite.performClick()
        waitFor { activity.getString(R.string.toast_message_need_to_login) in activity.window.decorView.texts() }
        assertEquals(false, table.binding!!.detailsMenuFavorite.isSelected)
    }

    @Test
    fun aTrailerTapInTheInfoTabPlaysThatTrailer() {
        val (activity, table) = open(movie(1001))
        // The info tab is the child DetailsFragment of the table.
        val info = table.childFragmentManager.fragments.filterIsInstance<app.details.DetailsFragment>().first()
        val sections = info.binding!!.detailsRecyclerView
        waitFor { (sections.adapter?.itemCount ?: 0) > 0 }
        // Scrolls to the last section, which this test expects to hold the trailers.
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        lateinit var trailers: androidx.recyclerview.widget.RecyclerView
        // The last section's holder must be a MediaHolder whose trailer list has rows. The loop
        // keeps that list in trailers.
        waitFor {
            (sections.findViewHolderForAdapterPosition(sections.adapter!!.itemCount - 1) as? adapter.MultiItemViewHolder.MediaHolder)
                ?.let { trailers = it.binding.trailerRecycler as androidx.recyclerview.widget.RecyclerView; trailers.childCount > 0 } == true
        }
        // The second trailer: the tap reports its own index, not the section's position.
        trailers.scrollToPosition(1)
        // Scrolling is applied on the next layout pass, so the test waits for row 1's holder to
        // exist.
        waitFor { trailers.findViewHolderForAdapterPosition(1) != null }
        trailers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(com.torletix.tmdb.feature.presentation.activity.YoutubeActivity::class.java.name, started.component!!.className)
        val videos = web.v3("movie/1001/videos").getJSONArray("results")
        // The started intent must carry the key of results[1], the second trailer.
        assertEquals(videos.getJSONObject(1).getString("key"), started.getStringExtra("extra_video_uri"))
    }

    /** Scrolls the info tab to its first row of [kind] and taps the view that shows [text] there, as a finger would. */
    private fun tapInfoRow(table: DetailsTableFragment, kind: Class<*>, text: String) {
        val sections = table.childFragmentManager.fragments.filterIsInstance<app.details.DetailsFragment>().first().binding!!.detailsRecyclerView
        // The items are read afresh on each poll, since the adapter fills after the request
        // returns.
        val items = { (sections.adapter as app.details.adapter.DetailsAdapter).items }
        waitFor { items().any { kind.isInstance(it) } }
        val position = items().indexOfFirst { kind.isInstance(it) }
        sections.scrollToPosition(position)
        var shown: View? = null
        // find looks for the view that shows text inside the row, and shown keeps it for the walk
        // up.
        waitFor { sections.findViewHolderForAdapterPosition(position)?.itemView?.find(text)?.also { shown = it } != null }
        // Walks from that view up through its parents to the first clickable one, which is the
        // view a finger tap would trigger. first throws if none of them is clickable.
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    // A show's info tab has cards of its next and last episodes; a tap on the first card opens that episode.
    @Test
    fun anEpisodeCardOpensTheEpisode() {
        val (activity, table) = open(web.show(2001))
        // The first card is the next episode if the show has one. Otherwise it is the last aired
        // episode.
        val first = web.v3("tv/2001").run { optJSONObject("next_episode_to_air") ?: getJSONObject("last_episode_to_air") }
        tapInfoRow(table, app.movie3.DetailItem.EpisodeItem::class.java, first.getString("name"))
        lateinit var started: android.content.Intent
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(app.model.MediaKind.EPISODE, started.getSerializableExtra("extra_media_type"))
        // The episode is found by indexing the passed extra_arraylist with extra_position.
        val episodes = started.getSerializableExtra("extra_arraylist") as List<*>
        val shown = episodes[started.getSerializableExtra("extra_position") as Int] as app.tv.model.TvSeasonEpisodeDetails
        assertEquals(first.getString("name"), shown.name)
    }

    // A keyword tapped on the info tab opens its page: a bar with the keyword's name, the movies with that keyword,
    // and a close button that goes back.
    @Test
    fun aKeywordOpensItsPageWithItsNameItsMoviesAndAClose() {
        val (activity, table) = open(movie(1001))
        val keyword = web.v3("movie/1001/keywords").getJSONArray("keywords").getJSONObject(0)
        tapInfoRow(table, app.movie3.DetailItem.KeywordItem::class.java, keyword.getString("name"))
        // The keyword page is pushed onto this nav host, so it is expected as the last child
        // fragment.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.details_nav_host) as NavHostFragment
        lateinit var page: DetailsListFragment
        waitFor { (navHost.childFragmentManager.fragments.lastOrNull() as? DetailsListFragment)?.also { page = it } != null }
        assertEquals(View.VISIBLE, page.binding!!.detailsAppBar.visibility)
        assertEquals(keyword.getString("name"), page.binding!!.titleView.text.toString())
        val first = web.v3("keyword/${keyword.getInt("id")}/movies").getJSONArray("results").getJSONObject(0).getString("title")
        waitFor { first in page.requireView().texts() }
        page.binding!!.detailsKeywordClose.performClick()
        // Closing counts as going back once the nav controller has left details_sub_fragment.
        waitFor { navHost.navController.currentDestination?.id != R.id.details_sub_fragment }
    }

    // The reviews tab shows its language card (en-US, the English reviews); picking pt-BR in its sheet shows only the
    // Portuguese review.
    @Test
    fun pickingAReviewLanguageShowsTheReviewsInThatLanguage() {
        val (activity, table) = open(movie(1001))
        // Tab 2 is Reviews, as the tab list in the first test shows.
        table.binding!!.detailsTabLayout.getTabAt(2)!!.select()
        lateinit var page: DetailsListFragment
        // More than one DetailsListFragment can exist, and the reviews page is the one whose
        // language card is visible.
        waitFor { table.childFragmentManager.fragments.filterIsInstance<DetailsListFragment>().firstOrNull { it.binding?.languageCard?.visibility == View.VISIBLE }?.also { page = it } != null }
        val english = web.v3("movie/1001/reviews?language=en-US").getJSONArray("results").getJSONObject(0).getString("content")
        val portuguese = web.v3("movie/1001/reviews?language=pt-BR").getJSONArray("results")
        // The server has exactly one Portuguese review, so after the switch only that one should
        // show.
        assertEquals(1, portuguese.length())
        waitFor { english in page.requireView().texts() }
        assertEquals("en-US", page.binding!!.detailsReviewLanguage.text.toString())
        page.binding!!.detailsReviewLanguage.performClick()
        lateinit var sheet: app.dialog.LanguageDialog
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.LanguageDialog>().firstOrNull()?.takeIf { it.binding != null }?.also { sheet = it } != null }
        assertTrue(sheet.requireView().texts().containsAll(listOf("en-US", "pt-BR", "es-ES")))
        // Clicking description2 is expected to pick pt-BR, as the next assertions check.
        sheet.binding!!.description2.performClick()
        waitFor { portuguese.getJSONObject(0).getString("content") in page.requireView().texts() }
        assertEquals("pt-BR", page.binding!!.detailsReviewLanguage.text.toString())
        // The English review must be gone from the page, so the list is replaced, not added to.
        assertTrue(english !in page.requireView().texts())
    }

    @Test
    fun theListButtonOpensTheListSheetForThisTitle() {
        val (activity, table) = open(movie(1001))
        // Moves the clock past the click gap so that the list button's tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        table.binding!!.detailsMenuCollect.performClick()
        lateinit var sheet: app.dialog.selectlist.SelectListDialogFragment
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.selectlist.SelectListDialogFragment>().firstOrNull()?.also { sheet = it } != null }
        // The sheet receives the movie's id as a string argument.
        assertEquals("1001", sheet.requireArguments().getString("extra_media_id"))
    }

    @Test
    fun signedInTheRateSheetRemovesTheRating() {
        val session = signIn()
        // Rates the movie 3.5 directly on the server first, so the sheet has a rating to remove.
        val rated = URL(web.host + "3/movie/1001/rating?api_key=k&session_id=$session").openConnection() as java.net.HttpURLConnection
        rated.requestMethod = "POST"; rated.doOutput = true; rated.setRequestProperty("Content-Type", "application/json")
        rated.outputStream.use { it.write("""{"value":3.5}""".toByteArray()) }
        // Reading the response makes the connection send the POST and wait for the server's reply
        // before the next check.
        rated.inputStream.close()
        assertEquals(3.5, web.v3("movie/1001/account_states?session_id=$session").getJSONObject("rated").getDouble("value"), 0.0)
        val (activity, table) = open(movie(1001))
        waitFor { table.detailsViewModel.accountState.value != null }
        table.binding!!.detailsMenuRate.performClick()
        lateinit var sheet: RatingBottomSheet
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<RatingBottomSheet>().firstOrNull()?.takeIf { it.binding != null }?.also { sheet = it } != null }
        sheet.binding!!.ratingBarRemove.performClick()
        // optJSONObject returns null once rated is no longer an object, which marks the rating as
        // removed.
        waitFor { web.v3("movie/1001/account_states?session_id=$session").optJSONObject("rated") == null }
        // The screen says so. The message is also waited out: the snackbar queue outlives the test, and a later
        // test's message would otherwise wait behind this one.
        val removed = activity.getString(R.string.toast_message_removed_rating)
        waitFor { removed in activity.window.decorView.texts() }
        waitFor { removed !in activity.window.decorView.texts() }
    }
}
