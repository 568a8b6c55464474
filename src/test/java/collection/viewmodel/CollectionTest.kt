/*
 * Runs the collection-loading block on a HistoryViewModel from Koin and checks that collection
 * 7001, served by the WebApi rule, lists part 1001.
 */
package collection.viewmodel

import androidx.lifecycle.viewModelScope
import app.data.WebApi
import app.data.idleUntil
import app.flow.Result
import com.torletix.tmdb.App
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CollectionTest {
    @get:Rule val web = WebApi()

    @Test
    fun aCollectionListsItsParts() {
        val viewModel = GlobalContext.get().get<HistoryViewModel>()
        // GetCollectionCoroutine(viewModel, 7001) is passed as the launch block itself and runs in
        // the view model's own scope.
        viewModel.viewModelScope.launch(block = GetCollectionCoroutine(viewModel, 7001))
        // A null result means the load is still running.
        idleUntil { viewModel.result.value != null }
        val result = viewModel.result.value
        // The "$result" message shows an Error's content when the check fails.
        assertTrue("$result", result is Result.Success && result.data.parts.any { it.id == 1001 })
    }
}
