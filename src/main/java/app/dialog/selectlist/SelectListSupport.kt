package app.dialog.selectlist

import androidx.lifecycle.viewModelScope
import app.collect.viewmodel.CollectViewModel
import app.collect.viewmodel.createV4ListCoroutine
import collect.dto.CollectCreateDto
import kotlinx.coroutines.launch

/** The user's lists, a page at a time (nothing more once the last page is in). */
fun CollectViewModel.loadLists() = loadV4Lists()

/** Creates a private list; the new list arrives as CollectResult on collectEvents. */
fun CollectViewModel.createList(collect: CollectCreateDto) = viewModelScope.launch {
    createV4ListCoroutine(this, collect, false)
}
