package app.discovery3

import app.flow.Result.Success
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
     * This returns as soon as collection is launched in the receiver scope; results arrive later
     * through onEach.
     */
    suspend fun CoroutineScope.invoke() {
        viewModel.useCases
            .movieBy(genreId?.toString() ?: "", year, sortBy, includeAdult, language, viewModel.page)
            .onStart {
                viewModel.isLoading.value = true
            }
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.handleResponse(result.data)
                        // The page advances only after a success, so a failed page is requested
                        // again on the next call.
                        viewModel.page++
                    }
                    is Result.Error -> {
                        viewModel.movies.value = Result.Error(null, result.error)
                        viewModel.isLoading.value = false
                    }
                    is Result.Failure -> {
                        viewModel.movies.value = Result.Failure(null, result.throwable)
                        viewModel.isLoading.value = false
                    }
                    is Result.InvalidToken -> {
                        // An invalid token clears movies with a null success instead of reporting
                        // an error.
                        viewModel.movies.value = Success(null, null)
                        viewModel.isLoading.value = false
                    }
                }
            }

            .launchIn(this)
    }

}
