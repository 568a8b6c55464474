package wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.ProfileUseCase
import app.flow.Result
import app.model.AccountList
import app.model.MediaKind
import app.ui.list.ListItem
import kotlinx.coroutines.launch

/**
 * One tab of the account's lists (favourites, watchlist, rated: movies or shows; favourite people),
 * paged: each load appends the next page and publishes every item loaded so far.
 */
class WishListViewModel(val useCase: ProfileUseCase) : ViewModel() {

    /** The account's lists under the names the loaders call them by. */
    class RemoteSources(private val useCase: ProfileUseCase) {
        // The repository reads the stored session itself; the second argument is not used there.
        suspend fun myMovieListOf(accountList: AccountList, language: String, page: Int) =
            useCase.getMyMovieListOf.getMyMovieListOf(accountList, language, page)

        suspend fun myTvListOf(accountList: AccountList, language: String, page: Int) =
            useCase.getMyTvListOf.getMyTvListOf(accountList, language, page)

        suspend fun peopleFavoriteList() = useCase.getPeopleFavoriteList()
    }

    val remoteSources = RemoteSources(useCase)
    var page = 1
    var hasMore = true
    val items = ArrayList<ListItem>()
    val listResult = MutableLiveData<Result<List<ListItem>>>()
    val loading = MutableLiveData<Boolean>()

    /** The list as the tab observes it. */
    val wishList: LiveData<Result<List<ListItem>>> get() = listResult

    /** Loads the next page while the last one has not arrived yet. */
    fun loadWishList(mediaType: MediaKind, listType: AccountList) = viewModelScope.launch {
        if (!hasMore) return@launch
        when {
            listType == AccountList.PERSON -> getPeopleList(this)
            mediaType == MediaKind.MOVIE -> getMyMovieListOf(this, listType)
            else -> getMyTvListOf(this, listType)
        }
    }

    /** Retry: loads the page that failed again for the same tab. */
    fun updateFilter(mediaType: MediaKind, listType: AccountList) = loadWishList(mediaType, listType)
}
