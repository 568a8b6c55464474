/*
 * Runs a TV discovery query for the view model's current page, adding a minimum rating, and
 * collects the flow in the caller's scope, setting the loading flag when collection starts and
 * passing each emission to the page handler.
 */
package app.discovery3

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GetTvByCoroutine (
    private val viewModel: DiscoveryViewModel,
    private val language: String?,
    private val genreId: Int?,
    private val ratingMin: Int?,
    private val sortBy: String,
    private val includeAdult: Boolean?,
    private val year: Int?,
) {
    /**
     * Does not wait for results; cancelling this scope stops the collection.
     */
    suspend fun CoroutineScope.invoke() {
        // Arguments are passed by position, so ratingMin must stay between year and sortBy.
        viewModel.useCases
            .tvBy(genreId?.toString() ?: "", year, ratingMin, sortBy, includeAdult, language, viewModel.page)
            .onStart {
                viewModel.isLoading.value = true
            }
            .onEach(viewModel::onPage)
            .launchIn(this)
    }

}
