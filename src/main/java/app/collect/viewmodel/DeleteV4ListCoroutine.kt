/*
 * Launches the list deletion in the given scope and turns each outcome into one
 * CollectDetailsEvent on collectEvents, so callers observe events rather than a result value. The
 * function returns once collection is launched.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectDetailsViewModel.CollectDetailsEvent
import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Deletes the list and emits an event for each result; loading is shown when the flow
 * starts and hidden after every result.
 */
internal suspend fun CollectDetailsViewModel.deleteV4List(scope: CoroutineScope, listId: String) {
    // The flow is collected only after launchIn, and the Job it returns is discarded, so the work
    // stops only when scope is cancelled.
    useCase.deleteV4List.deleteList(listId)
        .onEach { result ->
            when(result){
                is Result.Success -> {
                    collectEvents.emit(CollectDetailsEvent.Loading.INSTANCE)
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
            // If the use case flow completes without emitting, no branch posts false and loading
            // stays true.
            loading.postValue(true)
        }
        .launchIn(scope)
}
