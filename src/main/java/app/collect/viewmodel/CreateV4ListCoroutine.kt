/*
 * Creates a list through the createV4List use case and turns each result it streams into an event
 * on the view model's collectEvents. The loading flag is set when collection starts and cleared in
 * every result branch; the flow runs in the caller's scope.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectViewModel.CollectEvent
import app.flow.Result
import app.flow.UiText
import collect.dto.CollectCreateDto
import com.torletix.tmdb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Although declared suspend, the body only builds the flow and launches it; the returned Job is
 * dropped, so stopping collection depends on cancelling scope.
 */
suspend fun CollectViewModel.createV4ListCoroutine(scope: CoroutineScope, collect: CollectCreateDto, isPublic: Boolean) {
    useCase.createV4List.create(collect, isPublic)
        .onEach {
            when (it) {
                is Result.Success -> {
                    // Success passes the use case's payload on unchanged as a CollectResult.
                    collectEvents.emit(
                        CollectEvent.CollectResult(
                            it.data
                        )
                    )
                    loading.value = false
                }
                is Result.Failure -> {
                    // Failure, Error and InvalidToken each wrap a different toast string resource
                    // in CollectSearchResult.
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
