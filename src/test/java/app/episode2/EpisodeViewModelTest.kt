/*
 * Loads show 2001, season 1, episode 1 through the episode view model from Koin, with the WebApi
 * rule serving responses. The test expects three rows in order, details, cast and media, and
 * loading back to false once the state is set.
 */
package app.episode2

import app.data.WebApi
import app.data.idleUntil
import app.episodeitems.CollectViewModel
import app.flow.Result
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
class EpisodeViewModelTest {
    @get:Rule val web = WebApi()

    // An episode page loads its rows: details with the overview, its credits, its media.
    @Test
    fun anEpisodeLoadsItsDetailsCreditsAndMedia() {
        val viewModel = GlobalContext.get().get<EpisodeViewModel>()
        viewModel.getEpisode("2001", 1, 1)
        // A null state means the load is still running.
        idleUntil { viewModel.state.value != null }
        val rows = (viewModel.state.value as Result.Success).data
        // Rows are read by position, so the order details, cast, media is part of what is checked.
        assertEquals("Fern's first broadcast is interrupted by a distress call.", (rows[0] as CollectViewModel.Details).overview)
        assertTrue((rows[1] as CollectViewModel.Cast).model.toString().contains("Constable Reid"))
        assertTrue(rows[2] is CollectViewModel.Media)
        // The loading flag is cleared once the data has arrived.
        assertEquals(false, viewModel.loading.value)
    }
}
