/*
 * Starts clearing a list through the use case and maps each outcome onto the view model's outputs.
 * The flow is collected in the given scope by launchIn, so the function returns as soon as
 * collection is launched and the returned Job is not kept.
 */
package app.collect.viewmodel

import app.collect.viewmodel.CollectDetailsViewModel.CollectDetailsEvent
import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Clears the list and publishes each result; loading is shown when the flow starts
 * and hidden after every result.
 */
internal suspend fun CollectDetailsViewModel.cleanV4List(scope: CoroutineScope, listId: String) {
    useCase.cleanV4List.clean(listId)
        .onEach { result ->
            when(result){
                is Result.Success -> {
                    collectEvents.emit(CollectDetailsEvent.Empty.INSTANCE)
                    loading.postValue(false)
                }
                is Result.Failure -> {
                    // Non-success outcomes are rebuilt with null in place of data, keeping only
                    // the throwable or error, and go to collectResult rather than collectEvents.
                    collectResult.postValue(Result.Failure(null, result.throwable))
                    loading.postValue(false)
                }
                is Result.Error -> {
                    collectResult.postValue(Result.Error(null, result.error))
                    loading.postValue(false)
                }
                is Result.InvalidToken -> {
                    collectResult.postValue(Result.InvalidToken(null))
                    loading.postValue(false)
                }
            }
        }
        .onStart {
            // Runs before the use case flow is collected, so loading is set before any result
            // arrives.
            loading.postValue(true)
        }
        .launchIn(scope)
}
