/*
 * Fetches one page of movies tagged with a keyword and writes the outcome into the shared
 * DetailsListViewModel state. load builds a use-case flow for the current page, maps each emission
 * onto itemList, items, loading, canLoad and page, then launches it in the given scope. Repeated
 * calls append later pages.
 */
package app.details2

import app.flow.Result
import app.movie3.SearchResult as MovieResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class KeywordLoad (private val viewModel: DetailsListViewModel,private val keyword:String,private val scope: CoroutineScope) {

    suspend fun load(){
        // keyword must parse as an integer, or toInt throws before any flow is built.
        val loadKeyword =viewModel.useCase.keywordDetails(keyword.toInt(),viewModel.page).onEach {result->
            when(result){
                is Result.Success->{
                    // Stays true while pages remain, e.g. page 3 of 5 gives true, page 5 of 5
                    // gives false.
                    viewModel.canLoad = result.data.page!=result.data.totalPages
                    // Each result becomes a DetailedResult with its id as a string, appended so
                    // the list grows across pages.
                    viewModel.itemList.addAll(result.data.results.map {
                        MovieResult.DetailedResult(it.id.toString(),it.title,it.overview,it.releaseDate,it.posterPath,it.backdropPath,it.voteAverage,it.popularity)
                    })
                    // Both branches post the accumulated list
                    if (viewModel.itemList.isNotEmpty()) {
                        viewModel.items.value = Result.Success(viewModel.itemList,null)
                    } else {
                        viewModel.items.value = Result.Success(viewModel.itemList,null)
                    }
                    viewModel.loading.value = false
                    // Advanced only on success, so a failed page is requested again by the next
                    // load.
                    viewModel.page++
                }
                is Result.Error->{
                    viewModel.items.value = Result.Error(null,result.error)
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

        // launchIn returns at once; emissions are handled later in scope.
        loadKeyword.launchIn(scope)
    }
}
