/*
 * Clears a v4 list through the use case and reports the outcome to the collect screen. The
 * returned flow is collected in the caller's scope: loading is raised before the first value, each
 * result emits one event to collectEvents, and every branch lowers loading again.
 */
package app.collect.viewmodel

import app.flow.Result
import app.flow.UiText
import com.torletix.tmdb.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * count is not used for the request; it is only handed back in CollectPageLoaded when the clean
 * succeeds.
 */
class CleanV4ListJob(private val viewModel: CollectViewModel, private val listId: Int, private val count: Int) {

    /**
     * Returns as soon as collection is launched, so the list is not yet cleared when invoke
     * returns; events arrive later in scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The numeric id is sent as its decimal string, so 42 becomes "42".
        viewModel.useCase.cleanV4List.clean(listId.toString())
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.collectEvents.emit(
                            CollectViewModel.CollectEvent.CollectPageLoaded(
                                count
                            )
                        )
                        viewModel.loading.value = false
                    }
                    is Result.Failure -> {
                        // Failure, Error and InvalidToken differ only in the toast text resource,
                        // and all of them go out as CollectSearchResult.
                        viewModel.collectEvents.emit(
                            CollectViewModel.CollectEvent.CollectSearchResult(
                                UiText.ResourceString(R.string.toast_message_failure)
                            )
                        )
                        viewModel.loading.value = false
                    }
                    is Result.Error -> {
                        viewModel.collectEvents.emit(
                            CollectViewModel.CollectEvent.CollectSearchResult(
                                UiText.ResourceString(R.string.toast_message_error)
                            )
                        )
                        viewModel.loading.value = false
                    }
                    is Result.InvalidToken -> {
                        viewModel.collectEvents.emit(
                            CollectViewModel.CollectEvent.CollectSearchResult(
                                UiText.ResourceString(R.string.toast_message_token)
                            )
                        )
                        viewModel.loading.value = false
                    }
                }
            }
            .onStart {
                viewModel.loading.value = true
            }
            .launchIn(scope)
    }
}
