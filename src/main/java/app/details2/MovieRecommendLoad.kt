/*
 * Loads one page of recommendations for a movie into the shared DetailsListViewModel, handing list
 * building to populateItems. The flow is launched in the given scope, so load returns before any
 * result arrives, and successive calls move through the pages.
 */
package app.details2

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MovieRecommendLoad (
    private val viewModel: DetailsListViewModel,
    private val movieId: String,
    private val scope: CoroutineScope
) {

    suspend fun load(){
        val loadRecommend =viewModel.useCase.movieRecommend(movieId,viewModel.page).onEach {result ->
            when(result){
                is Result.Success->{
                    // Becomes false once the returned page equals totalPages, e.g. page 2 of 2.
                    viewModel.canLoad = result.data.page!=result.data.totalPages
                    viewModel.populateItems(result.data)
                    // Only a success advances page, so after an error the next call asks for the
                    // same page.
                    viewModel.page++
                }
                is Result.Error->{
                    viewModel.items.value = Result.Error(null,result.error)
                    // The success branch does not clear loading itself; the other branches do.
                    viewModel.loading.value = false
                }
                is Result.Failure->{
                    viewModel.items.value = Result.Failure(null,result.throwable)
                    viewModel.loading.value = false

                }
                is Result.InvalidToken -> {

                    postSuccess(null,viewModel.items)
                    viewModel.loading.value = false

                }
            }

        }.onStart { viewModel.loading.value = true }

        loadRecommend.launchIn(scope)
    }
}
