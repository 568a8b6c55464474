/*
 * Loads one page of movies for the given filter through getMovie and writes each emitted Result
 * into the shared SeeAllViewModel, advancing its page counter on success so later calls fetch the
 * following page.
 */
package app.seeall.viewmodel

import app.collect.viewmodel.postSuccess
import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MovieByFilterLoader(private val viewModel: SeeAllViewModel, private val filter: String) {

    suspend fun loadMovies(scope: CoroutineScope) {
        viewModel.useCase.getMovie(filter, viewModel.page)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.enabled = result.data.page != result.data.totalPages
                        // Unlike the discovery loader, this passes false as the second argument.
                        viewModel.publishResults(result.data, false)
                        viewModel.page++
                    }
                    is Result.Error -> {
                        // Error and Failure are rebuilt with null data, keeping only the message,
                        // and each clears the loading flag that onStart set.
                        viewModel.resultLiveData.value = Result.Error(null, result.message)
                        viewModel.loadingLiveData.value = false
                    }
                    is Result.Failure -> {
                        viewModel.resultLiveData.value = Result.Failure(null, result.message)
                        viewModel.loadingLiveData.value = false
                    }
                    is Result.InvalidToken -> {
                        postSuccess(null, viewModel.resultLiveData)
                        viewModel.loadingLiveData.value = false
                    }
                }
            }
            .onStart { viewModel.loadingLiveData.value = true }
            .launchIn(scope)
    }
}
