/*
 * Applies one paged people result to SeeAllViewModel: success publishes the data and moves to the
 * next page, while each other outcome posts to resultLiveData and clears the loading flag.
 */
package app.seeall.viewmodel

import app.flow.Result
import app.response.PeopleResponse
import app.collect.viewmodel.postSuccess

class PeopleCollector(private val viewModel: SeeAllViewModel) {
    suspend operator fun invoke(value: Result<PeopleResponse>) {
        when (value) {
            is Result.Success -> {
                // Paging stays enabled while page differs from totalPages; for example, page 2 of
                // 5 gives true and page 5 of 5 gives false.
                viewModel.enabled = value.data.page != value.data.totalPages
                viewModel.publishResults(value.data, false)
                viewModel.page++
            }
            is Result.Error -> {
                // Error and Failure are posted again without data, keeping only the error or
                // throwable.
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
