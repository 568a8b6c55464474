/*
 * Loads one page of movies for the given gender through getMovieByGender and writes each emitted
 * Result into the shared SeeAllViewModel, whose page counter it advances after every successful
 * page.
 */
package app.seeall.viewmodel

import app.collect.viewmodel.postSuccess
import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MovieByGenderLoader(private val viewModel: SeeAllViewModel, private val gender: String) {

    suspend fun loadMovies(scope: CoroutineScope)  {
        // onStart below sets the loading flag to true before the first result arrives; the Error,
        // Failure and InvalidToken branches set it back to false.
        viewModel.useCase.getMovieByGender(gender, viewModel.page)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.enabled = result.data.page != result.data.totalPages
                        viewModel.publishResults(result.data, false)
                        viewModel.page++
                    }
                    is Result.Error -> {
                        viewModel.resultLiveData.value = Result.Error(null, result.message)
                        viewModel.loadingLiveData.value = false
                    }
                    is Result.Failure -> {
                        viewModel.resultLiveData.value = Result.Failure(null, result.message)
                        viewModel.loadingLiveData.value = false
                    }
                    is Result.InvalidToken -> {
                        // An invalid token is reported by passing null to postSuccess with the
                        // result LiveData, then loading is cleared.
                        postSuccess(null, viewModel.resultLiveData)
                        viewModel.loadingLiveData.value = false
                    }
                }
            }
            .onStart { viewModel.loadingLiveData.value = true }
            .launchIn(scope)
    }
}
