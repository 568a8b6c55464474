/*
 * Requests the discover page named by the view model's page and sortBy, for a company or network
 * filter, and hands each Result to onPage. isLoading turns true when collection starts, and
 * collection runs in the caller's scope.
 */
package app.discovery3

import app.flow.Result
import app.model.MediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** The next page of one company's movies or shows, or of one network's shows, as GetMovieByCoroutine loads by genre. */
class GetByCompanyCoroutine(
    private val viewModel: DiscoveryViewModel,
    private val mediaType: MediaKind,
    private val companyId: Int?,
    private val networkId: Int?,
) {
    suspend fun CoroutineScope.invoke() {
        val results: Flow<Result<*>> = if (mediaType == MediaKind.TV) {
            // TV passes both ids, so either a company or a network can filter the shows. Movies
            // take only the company.
            viewModel.useCases.tvBy.byCompany(companyId?.toString(), networkId?.toString(), viewModel.sortBy, viewModel.page)
        } else {
            viewModel.useCases.movieBy.byCompany(companyId?.toString(), viewModel.sortBy, viewModel.page)
        }
        results
            .onStart { viewModel.isLoading.value = true }
            .onEach(viewModel::onPage)
            .launchIn(this)
    }
}
