/*
 * Applies one paged TV discovery result to SeeAllViewModel by branching on the four Result cases;
 * unlike the people and filter collectors, it passes true to publishResults on success.
 */
package app.seeall.viewmodel

import app.flow.Result
import app.response.TvResponse
import app.collect.viewmodel.postSuccess

class TvDiscoveryCollector(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(value: Result<TvResponse>) {
        when (value) {
            is Result.Success -> {
                // Page 1 of 1 turns paging off at once, while page 1 of 3 leaves it on for the
                // next request.
                viewModel.enabled = value.data.page != value.data.totalPages
                viewModel.publishResults(value.data, true)
                // The counter moves forward only after a successful publish, so a failed page is
                // requested again on the next load.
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
                viewModel.loadingLiveData.value = false
            }
        }
    }
}
