package app.episode2

import app.episodeitems.CollectViewModel
import app.flow.Result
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
class EpisodeViewModelTest {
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

    // An episode page loads its rows: details with the overview, its credits, its media.
    @Test
    fun anEpisodeLoadsItsDetailsCreditsAndMedia() {
        val viewModel = GlobalContext.get().get<EpisodeViewModel>()
        viewModel.getEpisode("2001", 1, 1)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        val rows = (viewModel.state.value as Result.Success).data
        assertEquals("Fern's first broadcast is interrupted by a distress call.", (rows[0] as CollectViewModel.Details).overview)
        assertTrue((rows[1] as CollectViewModel.Cast).model.toString().contains("Constable Reid"))
        assertTrue(rows[2] is CollectViewModel.Media)
        assertEquals(false, viewModel.loading.value)
    }
}
