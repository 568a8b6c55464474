/*
 * Loads one page of reviews for a movie into the shared DetailsListViewModel. Invoking the object
 * starts the use-case flow in the caller's scope and returns without waiting. The handler then
 * maps each Result onto the view model's items, loading flag, canLoad and page.
 */
package app.details2

import app.response.ReviewsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.model.MediaKind
import app.flow.Result

class ReviewsFetchContinuation(
    private val viewModel: DetailsListViewModel,
    private val movieId: String,
    private val queryParams: MediaKind,
    private val language: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The page is read from viewModel.page at call time. Each success increments it, so the
        // next invoke asks for the following page.
        val flow = viewModel.useCase.reviews.reviewDetails(movieId, viewModel.page, queryParams, language)
        flow.onEach { result -> reviewsResultHandler(result) }.onStart {
            viewModel.loading.value = true
        }.launchIn(scope)
    }

    private fun reviewsResultHandler(result: Result<ReviewsResponse>) {
        when (result) {
            is Result.Error -> {
                // Error and Failure store null as their first argument, keeping only the error or
                // throwable itself.
                viewModel.items.value = Result.Error(null, result.error)
                viewModel.loading.value = false
            }
            is Result.Failure -> {
                viewModel.items.value = Result.Failure(null, result.throwable)
                viewModel.loading.value = false
            }
            is Result.InvalidToken -> {
                postSuccess(null, viewModel.items)
                viewModel.loading.value = false
            }
            is Result.Success -> {
                val data = result.data
                // more pages remain while the current page is not the last one
                viewModel.canLoad = (data.currentPage != data.totalPage)
                viewModel.populateItems(data)
                viewModel.page++
            }
        }
    }
}
