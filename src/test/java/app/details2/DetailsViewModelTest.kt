package app.details2

import app.flow.Result
import app.movie3.DetailItem
import com.torletix.tmdb.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.TmdbStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DetailsViewModelTest {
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
        listOf("tmdb.api.url", "tmdb.api.key").forEach { System.clearProperty(it) }
    }

    private fun load(start: DetailsViewModel.() -> Unit): List<DetailItem> {
        val viewModel = GlobalContext.get().get<DetailsViewModel>()
        viewModel.start()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.detailItems.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        val result = viewModel.detailItems.value
        assertTrue("$result", result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun aMovieShowsTheStandInsDataInItsSections() {
        val items = load { getMovieDetailsCoroutine("1001") }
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
}
