/*
 * Deletes items from a list through the use case and mirrors the outcome on
 * CollectDetailsViewModel. The flow is collected in the caller's scope with loading raised at
 * start. A success emits the server response, drops the confirmed items from selectableItems and
 * republishes them, while each other outcome emits a fixed event. Every outcome ends by lowering
 * loading and clearing the selection.
 */
package app.collect.viewmodel

import app.collection2.CollectItem

import app.flow.Result
import collect.dto.CollectItemsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * itemIds goes to deleteItems unchanged; a null filter is built from the selection as it stands
 * when invoke runs, not when the job is constructed.
 */
class RemoveItemsJob(
    private val viewModel: CollectDetailsViewModel,
    private val filter: CollectItemsDto?,
    private val itemIds: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Without an explicit filter, the currently selected items are removed.
        val collectFilter = filter ?: CollectItemsDto(viewModel.selectedItems)

        viewModel.useCase.deleteItems.deleteItems(collectFilter, itemIds)
            .onEach { flow ->
                when (flow) {
                    is Result.Success -> {
                        viewModel.collectEvents.emit(
                            CollectDetailsViewModel.CollectDetailsEvent.ResultLoaded(
                                flow.data
                            )
                        )
                        // The items the server took off leave the shown list too.
                        val removed = viewModel.selectableItems.filter { item ->
                            flow.data.results.any {
                                // An entry matches only when it succeeded and both id and media
                                // type agree, so items sharing an id but differing in type stay
                                // apart; an entry with success false leaves its item shown.
                                it.success && it.mediaId == CollectItem.utils.getItemId(item) &&
                                    it.mediaType == CollectItem.utils.getMediaType(item)
                            }
                        }
                        // Collecting matches before removing avoids changing selectableItems while
                        // iterating it, and keeps removed for the count emitted below.
                        viewModel.selectableItems.removeAll(removed)
                        (viewModel.collectResult.value as? Result.Success)?.data?.let { details ->
                            details.adapter = viewModel.selectableItems
                            // Republished only when collectResult already holds a success;
                            // otherwise the list shrinks without a new value being set.
                            viewModel.collectResult.value = Result.Success(details, null)
                        }
                        // Three matched items emit 3, however many entries the response listed.
                        viewModel.removedItemsCount.emit(removed.size)
                        viewModel.loading.value = false
                        // Cleared in every outcome, after any filter built from the selection has
                        // already been sent, so the next removal starts from an empty selection.
                        viewModel.selectedItems.clear()
                    }
                    is Result.Failure -> {
                        viewModel.collectEvents.emit(
                            CollectDetailsViewModel.CollectDetailsEvent.Failure.INSTANCE
                        )
                        viewModel.loading.value = false
                        viewModel.selectedItems.clear()
                    }
                    is Result.Error -> {
                        viewModel.collectEvents.emit(
                            CollectDetailsViewModel.CollectDetailsEvent.Dismissed.INSTANCE
                        )
                        viewModel.loading.value = false
                        viewModel.selectedItems.clear()
                    }
                    is Result.InvalidToken -> {
                        viewModel.collectEvents.emit(
                            CollectDetailsViewModel.CollectDetailsEvent.TokenFailure.INSTANCE
                        )
                        viewModel.loading.value = false
                        viewModel.selectedItems.clear()
                    }
                }
            }
            .onStart {
                viewModel.loading.value = true
            }
            .launchIn(scope)
    }
}
