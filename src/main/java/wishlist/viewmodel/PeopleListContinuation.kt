/*
 * Loads the favourite people into the view model's shared items as MediaItem entries, launching
 * the flow in the given scope and returning at once.
 */
package wishlist.viewmodel

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.ui.list.ListItem

internal suspend fun WishListViewModel.getPeopleList(scope: CoroutineScope) {
    remoteSources.peopleFavoriteList().onEach { peopleResult ->
        // the favourite people list arrives in one piece, so there is no further page
        hasMore = false
        val fillListItems: List<ListItem> = peopleResult.map { people -> ListItem.MediaItem(people) }
        items.addAll(fillListItems)
        // Each emission appends to items, so a second emission adds its people after the first.
        listResult.value = Result.Success(this@getPeopleList.items, null)
        loading.value = false
    }.onStart {
        loading.value = true
    }.launchIn(scope)
}
