/*
 * Loads one page of a collection through the view model's use case and mirrors the outcome into
 * its result and loading LiveData. invoke starts collection in the caller's scope and returns at
 * once. The loading step runs when collection begins, and the result step runs once for each
 * emitted value.
 */
package collection.viewmodel

import app.flow.Result
import collection.viewmodel.HistoryViewModel as CollectionViewModel
import app.response.CollectionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GetCollectionCoroutine(
    private val viewModel: CollectionViewModel,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Implements a suspend function type, so an instance can be passed wherever a suspend
     * (CoroutineScope) -> Unit is expected.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase(page)
            .onEach { result ->
                GetCollectionResultCoroutine(viewModel, result).invoke()
            }.onStart {
                GetCollectionLoadingCoroutine(viewModel).invoke()
            }.launchIn(scope)
    }

    class GetCollectionResultCoroutine(
        private val viewModel: CollectionViewModel,
        private val result: Result<CollectionResponse>,
    ) {

        suspend operator fun invoke() {
            // Known outcomes are copied into result and end loading; any other subtype changes
            // nothing, so loading stays true.
            when (result) {
                is Result.Success -> {
                    viewModel.result.value = Result.Success(result.data, null)
                    viewModel.loading.value = false
                }
                is Result.Error -> {
                    viewModel.result.value = Result.Error(result.data, result.error)
                    viewModel.loading.value = false
                }
                is Result.Failure -> {
                    viewModel.result.value = Result.Failure(result.data, result.throwable)
                    viewModel.loading.value = false
                }
                is Result.InvalidToken -> {
                    viewModel.result.value = Result.InvalidToken(result.data)
                    viewModel.loading.value = false
                }
                else -> {}
            }
        }
    }

    class GetCollectionLoadingCoroutine(
        private val viewModel: CollectionViewModel,
    ) {

        suspend operator fun invoke() {
            viewModel.loading.value = true
        }
    }

}
