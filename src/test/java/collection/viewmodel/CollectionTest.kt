package collection.viewmodel

import androidx.lifecycle.viewModelScope
import app.flow.Result
import com.torletix.tmdb.App
import kotlinx.coroutines.launch
import org.junit.After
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
class CollectionTest {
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

    @Test
    fun aCollectionListsItsParts() {
        val viewModel = GlobalContext.get().get<HistoryViewModel>()
        viewModel.viewModelScope.launch(block = GetCollectionCoroutine(viewModel, 7001))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.result.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        val result = viewModel.result.value
        assertTrue("$result", result is Result.Success && result.data.parts.any { it.id == 1001 })
    }
}
