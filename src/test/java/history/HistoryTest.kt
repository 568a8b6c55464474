/*
 * Checks that HistoryViewModel records visited titles in the historic store of HistoricUseCase,
 * taking both from the global Koin context. One test writes two movies and expects the newest
 * first. The other writes a show and expects its poster as the entry's image and its backdrop as
 * the entry's backdrop. Writes finish later on the main looper, so each check polls the stored
 * flow through waitFor, and stop ends Koin after every test.
 */
package history

import app.data.idleUntil
import app.domain.usecase.HistoricUseCase
import app.model.MediaKind
import app.movie.Movie
import app.tv.model.Tv
import com.torletix.tmdb.App
import history.viewmodel.HistoryViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HistoryTest {
    @After
    fun stop() = stopKoin()

    /**
     * Builds a Movie with fixed fields apart from id and title, plus paths that vary with id.
     */
    private fun movie(id: Int, title: String) = Movie(id, 10, 7.5f, title, "/b$id.jpg", "/p$id.jpg", title, "en", "", "2020-01-01", false, false, 1f, emptyList())

    @Test
    fun visitedTitlesAreListedNewestFirst() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<HistoryViewModel>()
        val history = koin.get<HistoricUseCase>().historic
        // Takes one snapshot of the stored history with first() on each call, so polling sees new
        // writes.
        fun titles() = runBlocking { history.getHistoricFlow().first().map { it.title } }
        // The view model writes on its main-thread scope: let the main looper run each visit.
        viewModel.setHistoric(movie(1001, "First Seen"), MediaKind.MOVIE)
        // Waits for the first write before the second, so the two entries are stored in a known
        // order.
        waitFor { titles().takeIf { "First Seen" in it } }
        viewModel.setHistoric(movie(1002, "Seen Next"), MediaKind.MOVIE)
        // take(2) ignores any older entries beyond the two newest.
        assertEquals(listOf("Seen Next", "First Seen"), waitFor { titles().takeIf { "Seen Next" in it } }.take(2))
    }

    // A visited show keeps its poster as the entry's image and its backdrop as its backdrop, as a movie does.
    @Test
    fun aVisitedShowKeepsItsPosterAndItsBackdrop() {
        val koin = GlobalContext.get()
        val history = koin.get<HistoricUseCase>().historic
        val show = Tv(2001, 10, 7.5f, "Show", "/p2001.jpg", "", "/b2001.jpg", "", "2020-01-01", "en", "Show", 1f, emptyList(), emptyList())
        koin.get<HistoryViewModel>().setHistoric(show, MediaKind.TV)
        // Polls until an entry with id 2001 exists. The entry must then hold /p2001.jpg as image
        // and /b2001.jpg as backdrop.
        val entry = waitFor { runBlocking { history.getHistoricFlow().first().firstOrNull { it.id == 2001 } } }
        assertEquals("/p2001.jpg" to "/b2001.jpg", entry.image to entry.backdrop)
    }

    /**
     * Keeps the last probed value and fails with an AssertionError if it is still null when
     * idleUntil returns.
     */
    private fun <T> waitFor(value: () -> T?): T {
        var found: T? = null
        idleUntil { value().also { found = it } != null }
        return found ?: throw AssertionError("timed out")
    }
}
