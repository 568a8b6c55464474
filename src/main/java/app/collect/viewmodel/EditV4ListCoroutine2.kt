/*
 * Sends an edit for one list through the editV4List use case, launched in the given scope, and
 * turns each streamed result into a collectEvents event. The loading flag is raised on start and
 * cleared in every branch after its event is emitted.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectViewModel.CollectEvent
import app.flow.Result
import app.flow.UiText
import collect.dto.CollectEditDto
import com.torletix.tmdb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun CollectViewModel.editV4ListCoroutine2(scope: CoroutineScope, listId: Int, editRequest: CollectEditDto, itemId: Int) {
    // listId is sent in string form, so 7 becomes "7", together with the edit request.
    useCase.editV4List.editList(listId.toString(), editRequest)
        .onEach {
            when (it) {
                is Result.Success -> {
                    collectEvents.emit(
                        CollectEvent.CollectItemSelected(
                            editRequest.toDomain(), itemId)
                    )
                    loading.value = false
                }
                is Result.Failure -> {
                    // Non-success results only emit a toast text in CollectSearchResult; no retry
                    // is attempted and loading still ends.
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
                    // Loading is cleared here as well, so an invalid token does not leave the flag
                    // set.
                    loading.value = false
                }
            }
        }.onStart { loading.value = true }.launchIn(scope)
}
