/*
 * Loads a movie's trailers into the shared DetailsListViewModel, following the same
 * launch-and-handle pattern as the reviews and TV loaders but without paging. It neither reads nor
 * advances viewModel.page and leaves canLoad untouched.
 */
package app.details2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.model.MediaKind
import app.flow.Result

class TrailersFetchContinuation(
    private val viewModel: DetailsListViewModel,
    private val movieId: String,
    private val queryParams: MediaKind,
    private val language: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // movieId is parsed with toInt, which throws NumberFormatException before the flow is
        // built if the id is not a decimal integer.
        val flow = viewModel.useCase.trailers.trailerDetails(movieId.toInt(), queryParams, language)
        flow.onEach { result -> trailersResultHandler(result) }.onStart {
            viewModel.loading.value = true
        }.launchIn(scope)
    }
    /**
     * Takes Result<*>, so in the Success branch result.data is typed only as Any? when it reaches
     * populateItems.
     */
    private fun trailersResultHandler(result: Result<*>) {
        when (result) {
            is Result.Error -> {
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
                viewModel.populateItems(result.data)
            }
        }
    }
}
