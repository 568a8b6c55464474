/*
 * Loads one page of TV shows for an account list into the view model's shared items, wrapping each
 * show in ChatItem. It is launched in the given scope and returns at once, and page, hasMore and
 * items persist between calls.
 */
package wishlist.viewmodel

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.ui.list.ListItem
import app.model.AccountList
import app.response.TvResponse

internal suspend fun WishListViewModel.getMyTvListOf(scope: CoroutineScope, accountList: AccountList) {
    remoteSources.myTvListOf(
        accountList = accountList,
        language = "",
        page = page,
    ).onEach { result ->
        when (result) {
            is Result.Success -> {
                val response: TvResponse = result.data
                hasMore = response.page != response.totalPages
                val fillListItems: List<ListItem> = response.results.map { tv -> ListItem.ChatItem(tv) }
                items.addAll(fillListItems)
                // The whole accumulated list is published, not just the page that arrived.
                listResult.value = Result.Success(this@getMyTvListOf.items, null)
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
        // Runs after each emitted result, errors included, so loading is cleared whatever the
        // outcome.
        loading.value = false
    }.onStart {
        loading.value = true
    }.launchIn(scope)
}
