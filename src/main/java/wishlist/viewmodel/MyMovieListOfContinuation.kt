/*
 * Loads one page of movies for an account list and appends them to the view model's shared items,
 * reporting progress through listResult and loading. The flow is launched in the given scope, so
 * the call returns without waiting, and page and hasMore carry over to the next call.
 */
package wishlist.viewmodel

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.ui.list.ListItem
import app.model.AccountList
import app.response.MovieResponse

internal suspend fun WishListViewModel.getMyMovieListOf(scope: CoroutineScope, accountList: AccountList) {
    remoteSources.myMovieListOf(
        accountList = accountList,
        language = "",
        page = page,
    ).onEach { result ->
        when (result) {
            is Result.Success -> {
                val response: MovieResponse = result.data
                // Page 3 of 3 sets hasMore to false, which ends paging.
                hasMore = response.page != response.totalPages
                val fillListItems: List<ListItem> = response.results.map { movie -> ListItem.AccountItem(movie) }
                items.addAll(fillListItems)
                listResult.value = Result.Success(this@getMyMovieListOf.items, null)
                // The page only advances on success, so after an error the same page is requested
                // again.
                page++
            }

            is Result.Error -> {
                listResult.value = Result.Error(null, result.error)
            }

            is Result.Failure -> {
                listResult.value = Result.Failure(null, result.throwable)
            }

            is Result.InvalidToken -> {
                listResult.value = Result.InvalidToken(null)
            }
        }
        loading.value = false
    }.onStart {
        loading.value = true
    }.launchIn(scope)
}
