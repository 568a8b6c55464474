/*
 * Applies one paged result of the filtered TV request to SeeAllViewModel: success updates the
 * paging flag, publishes with false and advances the page, while the other cases post to
 * resultLiveData.
 */
package app.seeall.viewmodel

import app.flow.Result
import app.response.TvResponse
import app.collect.viewmodel.postSuccess

class TvFilterCollector(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(value: Result<TvResponse>) {
        when (value) {
            is Result.Success -> {
                // For example, page 4 of 4 disables further paging, and page 3 of 4 keeps it
                // enabled.
                viewModel.enabled = value.data.page != value.data.totalPages
                viewModel.publishResults(value.data, false)
                viewModel.page++
            }
            is Result.Error -> {
                viewModel.resultLiveData.value = Result.Error(null, value.error)
                viewModel.loadingLiveData.value = false
            }
            is Result.Failure -> {
                viewModel.resultLiveData.value = Result.Failure(null, value.throwable)
                viewModel.loadingLiveData.value = false
            }
            is Result.InvalidToken -> {
                postSuccess(null, viewModel.resultLiveData)
                // Each non-success branch clears loading here, because no later step resets it for
                // these outcomes.
                viewModel.loadingLiveData.value = false
            }
        }
    }
}
