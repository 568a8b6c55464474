/*
 * Runs a movie discovery query for the view model's current page and collects the flow in the
 * caller's scope, setting the loading flag when collection starts and passing each emission to the
 * view model's page handler.
 */
package app.discovery3

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GetMovieByCoroutine (
    private val viewModel: DiscoveryViewModel,
    private val language: String?,
    private val genreId: Int?,
    private val sortBy: String,
    private val includeAdult: Boolean?,
    private val year: Int?,
) {
    /**
     * Returns once launched; the flow runs as a child job of this scope.
     */
    suspend fun CoroutineScope.invoke() {
        // A null genreId becomes an empty string, so genre 28 is sent as "28".
        viewModel.useCases
            .movieBy(genreId?.toString() ?: "", year, sortBy, includeAdult, language, viewModel.page)
            .onStart {
                viewModel.isLoading.value = true
            }
            .onEach(viewModel::onPage)

            .launchIn(this)
    }

}
