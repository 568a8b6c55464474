/*
 * Launches an edit of one list entry in the given scope and reports each outcome as a
 * CollectDetailsEvent on collectEvents, with a loading flag set around the request. Results are
 * handled in onEach as they arrive, while the function itself returns once collection is launched.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectDetailsViewModel.CollectDetailsEvent
import app.flow.Result
import collect.dto.CollectEditDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Edits the list and emits an event for each result; loading is shown when the flow
 * starts and hidden after every result.
 */
internal suspend fun CollectDetailsViewModel.editV4List(
    scope: CoroutineScope,
    itemId: Int,
    item: CollectEditDto
) {
    // The use case takes the id as a string, so the Int itemId is converted; for example, 42
    // becomes "42".
    useCase.editV4List.editList(itemId.toString(), item)
        .onEach { result ->
            when(result){
                is Result.Success -> {
                    collectEvents.emit(CollectDetailsEvent.ItemSelected(item.toDomain()))
                    loading.postValue(false)
                }
                is Result.Failure -> {
                    collectEvents.emit(CollectDetailsEvent.Failure.INSTANCE)
                    loading.postValue(false)
                }
                is Result.Error -> {
                    collectEvents.emit(CollectDetailsEvent.Dismissed.INSTANCE)
                    loading.postValue(false)
                }
                is Result.InvalidToken -> {
                    collectEvents.emit(CollectDetailsEvent.TokenFailure.INSTANCE)
                    loading.postValue(false)
                }
            }
        }
        .onStart {
            loading.postValue(true)
        }
        .launchIn(scope)
}
