package com.torletix.tmdb.feature.presentation.fragment.collect

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.collect.viewmodel.CollectDetailsViewModel
import app.collect.viewmodel.RemoveItemsJob
import app.collect.viewmodel.deleteV4List
import app.base.BaseFragment
import app.collection2.Collect
import app.collection2.CollectItem
import com.torletix.tmdb.R
import app.flow.Result
import collect.dto.CollectItemsDto
import kotlinx.coroutines.launch

/** Which confirmation the list screen asks for: delete the whole list, or remove the marked items. */
enum class WarningType { DELETE_LIST, CLEAN_LIST }

/** The next page of the list's items (the first call fetches page 1). */
fun CollectDetailsViewModel.loadCollect(id: String) {
    collectId = id
    getCollect(id)
}

/** Every item loaded so far; null when the last request failed. */
val CollectDetailsViewModel.collectItems: LiveData<List<CollectItem>?>
    get() = collectResult.map { result -> (result as? Result.Success)?.data?.adapter }

fun CollectDetailsViewModel.deleteCollect(id: String) = viewModelScope.launch { deleteV4List(this, id) }

/** Removes the marked items from the list. */
fun CollectDetailsViewModel.cleanList(items: List<CollectItem>) = viewModelScope.launch {
    selectedItems.clear()
    items.filter { CollectItem.utils.isWatched(it) }.forEach {
        selectedItems.add(CollectItemsDto.CollectItemDto(CollectItem.utils.getMediaType(it), CollectItem.utils.getItemId(it), null))
    }
    RemoveItemsJob(this@cleanList, null, collectId!!)(this)
}

/** Follows a navigation action of the screen's graph. */
fun BaseFragment.navigate(actionId: Int, args: Bundle) = getNavController().navigate(actionId, args)

/**
 * Results of deleting the list: once deleted, the main screen drops it on return and this screen
 * closes; a failed delete shows why.
 */
suspend fun CollectListFragment.collectDetailEvents(viewModel: CollectDetailsViewModel) {
    viewModel.collectEvents.collect { event ->
        when (event) {
            is CollectDetailsViewModel.CollectDetailsEvent.Loading -> {
                val lists = (arguments!!.get("extra_list_of") as List<*>).filterIsInstance<Collect>()
                CollectMainFragment.removedIndex =
                    lists.indexOfFirst { it.id.toString() == BaseFragment.getMediaId(arguments) }.takeIf { it >= 0 }
                getNavController().popBackStack()
            }
            is CollectDetailsViewModel.CollectDetailsEvent.Failure -> showSnackbar(getString(R.string.toast_message_failure), 3)
            is CollectDetailsViewModel.CollectDetailsEvent.TokenFailure -> showSnackbar(getString(R.string.toast_message_token), 3)
            is CollectDetailsViewModel.CollectDetailsEvent.Dismissed -> showSnackbar(getString(R.string.toast_message_error), 3)
            else -> Unit
        }
    }
}
