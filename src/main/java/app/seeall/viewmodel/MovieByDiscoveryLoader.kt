/*
 * Requests one page of movies through getMovieBy and writes each emitted Result into
 * SeeAllViewModel, which holds the page counter, enabled flag and LiveData, so repeated calls walk
 * successive pages.
 */
package app.seeall.viewmodel

import app.collect.viewmodel.postSuccess
import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MovieByDiscoveryLoader(private val viewModel: SeeAllViewModel) {

    suspend fun loadMovies(scope: CoroutineScope) {
        // launchIn starts collection in the given scope, so this returns without waiting for
        // results.
        viewModel.useCase.getMovieBy("", null, "popularity.desc", true, null, viewModel.page)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        // True while pages remain: page 2 of 5 gives true, page 5 of 5 gives
                        // false.
                        viewModel.enabled = result.data.page != result.data.totalPages
                        viewModel.publishResults(result.data, true)
                        // Advanced only after a success, so a failed page is requested again on
                        // the next call.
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
                        postSuccess(null, viewModel.resultLiveData)
                        viewModel.loadingLiveData.value = false
                    }
                }
            }
            .onStart { viewModel.loadingLiveData.value = true }
            .launchIn(scope)
    }
}
