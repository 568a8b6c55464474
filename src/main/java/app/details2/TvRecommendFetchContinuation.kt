/*
 * Loads one page of recommended TV shows for a given show into the shared DetailsListViewModel.
 * Invoking it launches the use-case flow in the given scope and raises loading when collection
 * starts. Each Result then either replaces items with an error form and clears loading, or on
 * success sets canLoad, passes the response on and increments page for the next call.
 */
package app.details2

import app.response.TvResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.flow.Result

class TvRecommendFetchContinuation(
    private val viewModel: DetailsListViewModel,
    private val tvShowId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.useCase.tvRecommend.getTvRecommend(tvShowId, viewModel.page)
        flow.onEach { result -> tvRecommendHandler(result) }.onStart {
            viewModel.loading.value = true
        }.launchIn(scope)
    }

    private fun tvRecommendHandler(result: Result<TvResponse>) {
        when {
            result is Result.Error -> {
                viewModel.items.value = Result.Error(null, result.error)
                viewModel.loading.value = false
            }
            result is Result.Failure -> {
                viewModel.items.value = Result.Failure(null, result.throwable)
                viewModel.loading.value = false
            }
            result is Result.InvalidToken -> {
                postSuccess(null, viewModel.items)
                viewModel.loading.value = false
            }
            result is Result.Success -> {
                val data = result.data
                // more pages remain while the current page is not the last one
                viewModel.canLoad = (data.page != data.totalPages)
                viewModel.populateItems(data)
                viewModel.page++
            }
        }
    }
}
