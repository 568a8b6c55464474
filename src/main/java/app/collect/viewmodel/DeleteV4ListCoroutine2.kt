/*
 * Deletes a list by id through the deleteV4List use case, launched in the given scope, and reports
 * each streamed result as a collectEvents event. onStart raises the loading flag before the first
 * result, and each branch lowers it after emitting.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectViewModel.CollectEvent
import app.flow.Result
import app.flow.UiText
import com.torletix.tmdb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun CollectViewModel.deleteV4ListCoroutine2(scope: CoroutineScope, listId: Int, itemId: Int) {
    // The use case takes the id as a string, so listId 42 is sent as "42"; itemId is never sent
    // and only travels to the success event.
    useCase.deleteV4List.deleteList(listId.toString())
        .onEach {
            when (it) {
                is Result.Success -> {
                    // On success only itemId goes into CollectPageRequested; no data from the
                    // result is used.
                    collectEvents.emit(
                        CollectEvent.CollectPageRequested(
                            itemId
                        )
                    )
                    loading.value = false
                }
                is Result.Failure -> {
                    // Each non-success case emits a CollectSearchResult holding its own toast
                    // string resource.
                    collectEvents.emit(
                        CollectEvent.CollectSearchResult(
                            UiText.ResourceString(R.string.toast_message_failure)
                        )
                    )
                    loading.value = false
                }
                is Result.Error -> {
                    collectEvents.emit(
                        CollectEvent.CollectSearchResult(
                            UiText.ResourceString(R.string.toast_message_error)
                        )
                    )
                    loading.value = false
                }
                is Result.InvalidToken -> {
                    collectEvents.emit(
                        CollectEvent.CollectSearchResult(
                            UiText.ResourceString(R.string.toast_message_token)
                        )
                    )
                    loading.value = false
                }
            }
        }.onStart { loading.value = true }.launchIn(scope)
}
