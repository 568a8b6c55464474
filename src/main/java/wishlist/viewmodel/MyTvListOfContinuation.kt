package wishlist.viewmodel

import collect.postSuccess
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
                // Page 5 of 5 ends paging; page 4 of 5 keeps hasMore true.
                hasMore = response.page != response.totalPages
                val fillListItems: List<ListItem> = response.results.map { tv -> ListItem.ChatItem(tv) }
                // Each page is appended, so the full list so far is handed on, not one page.
                items.addAll(fillListItems)
                listResult.j(Result.Success(data = this@getMyTvListOf.items))
                // Advanced only on success, so after Error or Failure the next call repeats the
                // same page.
                page++
            }

            is Result.Error -> {
                listResult.j(Result.Error(message = result.message))
            }

            is Result.Failure -> {
                listResult.j(Result.Failure(throwable = result.throwable))
            }

            is Result.InvalidToken -> {
                postSuccess(null, this@getMyTvListOf.listResult)
            }
        }
        loading.j(false)
    }.onStart {
        loading.j(true)
    }.launchIn(scope)
}
