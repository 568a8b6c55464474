/*
 * Drives the detail-screen view models, taken from the app's Koin graph, against the WebApi rule
 * that serves the responses these tests check. Each test starts a load, waits with idleUntil until
 * the watched value is non-null, then reads the Result.Success data. A Result.Error fails the test
 * with the result's text as its message.
 */
package app.details2

import app.data.WebApi
import app.data.idleUntil
import app.flow.Result
import app.movie3.DetailItem
import com.torletix.tmdb.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DetailsViewModelTest {
    /**
     * Set up around each test; the App config starts Koin, so GlobalContext.get() can resolve the
     * view models.
     */
    @get:Rule val web = WebApi()

    /**
     * Runs the given start block on a new view model, so each caller picks the movie or TV loader.
     */
    private fun load(start: DetailsViewModel.() -> Unit): List<DetailItem> {
        val viewModel = GlobalContext.get().get<DetailsViewModel>()
        viewModel.start()
        // A null value means the load is still running; the first non-null value is taken as the
        // final state.
        idleUntil { viewModel.detailItems.value != null }
        val result = viewModel.detailItems.value
        // The "$result" message shows an Error's content when the assertion fails.
        assertTrue("$result", result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun aMovieShowsTheStandInsDataInItsSections() {
        val items = load { getMovieDetailsCoroutine("1001") }
        // single() also checks there is exactly one credits section.
        val credits = items.filterIsInstance<DetailItem.PeopleCredits>().single()
        assertEquals("A lighthouse family guards a coast where the fog remembers.", credits.overview)
        assertTrue(items.any { it is DetailItem.KeywordItem })
        assertTrue(items.any { it is DetailItem.BackdropItem })
        assertTrue(items.any { it is DetailItem.VideosAndImages })
    }

    @Test
    fun aShowShowsItsSeasons() {
        val items = load { getTvDetailsCoroutine("2001") }
        assertTrue(items.any { it is DetailItem.SeasonList })
    }

    @Test
    fun aTabPageListsItsItems() {
        val viewModel = GlobalContext.get().get<DetailsListViewModel>()
        // Loads similar titles for movie 1001.
        viewModel.loadSimilar(app.model.MediaKind.MOVIE, "1001")
        idleUntil { viewModel.items.value != null }
        val result = viewModel.items.value
        assertTrue("$result", result is Result.Success && result.data.isNotEmpty())
        // After one successful page the test expects page to read 2.
        assertEquals(2, viewModel.page)
    }

    @Test
    fun aSeasonListsItsEpisodes() {
        val viewModel = GlobalContext.get().get<season.viewmodel.SeasonViewModel>()
        viewModel.fetchSeason("2001", 1)
        idleUntil { viewModel.mediaDetails.value != null }
        assertTrue(viewModel.mediaDetails.value!!.episodes.isNotEmpty())
        // Season 1 of show 2001 is expected to yield three items.
        assertEquals(3, (viewModel.seasonItems.value as Result.Success).data.size)
    }

    @Test
    fun aPersonShowsBiographyAndCredits() {
        val viewModel = GlobalContext.get().get<people.viewmodel.PeopleViewModel>()
        viewModel.getPeopleDetails("3001")
        idleUntil { viewModel.peopleDetails.value != null }
        val person = (viewModel.peopleDetails.value as Result.Success).data
        assertTrue(person.biography.startsWith("Mara Ellison-Vey is an invented actress"))
        // The credits are matched through their text, which must mention movie 1001 from the first
        // test.
        assertTrue(person.combinedCredits.toString().contains("1001"))
    }
}
