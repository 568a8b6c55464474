package app.discovery3

import app.flow.Result.Success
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
     * Collection is launched in the receiver scope, so this returns before any result arrives.
     */
    suspend fun CoroutineScope.invoke() {
        viewModel.useCases
            .tvBy(genreId?.toString() ?: "", year, ratingMin, sortBy, includeAdult, language, viewModel.page)
            .onStart {
                viewModel.isLoading.value = true
            }
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.handleResponse(result.data)
                        // This shares the page counter and the movies state with the movie query,
                        // and the counter advances only on success.
                        viewModel.page++
                    }
                    is Result.Error -> {
                        // Only the branches that are not a success clear isLoading here.
                        viewModel.movies.value = Result.Error(null, result.error)
                        viewModel.isLoading.value = false
                    }
                    is Result.Failure -> {
                        viewModel.movies.value = Result.Failure(null, result.throwable)
                        viewModel.isLoading.value = false
                    }
                    is Result.InvalidToken -> {
                        viewModel.movies.value = Success(null, null)
                        viewModel.isLoading.value = false
                    }
                }
            }
            .launchIn(this)
    }

}
