/*
 * Pages through a v4 list, keeping a running item list and a page counter on
 * CollectDetailsViewModel. Each call requests viewModel.page, publishes the outcome to
 * collectResult and toggles loading around it. The page advances only on success, so a second call
 * before the first succeeds asks for the same page again.
 */
package app.collect.viewmodel

import app.flow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Loads the next page of a v4 list and appends its items to the ones already shown.
class GetV4CollectJob(private val viewModel: CollectDetailsViewModel, private val collectId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.useCase.getV4ListId.getListId(collectId, viewModel.page)
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        viewModel.selectableItems.addAll(result.data.adapter)
                        // firstLoad stays true while pages remain: page 1 of 3 gives true, and
                        // page 3 of 3 gives false.
                        viewModel.firstLoad = result.data.totalPages != result.data.page
                        // Advanced only after a success, so a failed page is requested again on
                        // the next call.
                        viewModel.page++
                        result.data.adapter = viewModel.selectableItems
                        // The response's adapter was swapped for the accumulated list, so the
                        // published result holds every loaded page, not just this one.
                        viewModel.collectResult.value = Result.Success(result.data, null)
                        viewModel.loading.value = false
                    }
                    is Result.Failure -> {
                        // On failure the data is null, and neither the items nor the page counter
                        // change.
                        viewModel.collectResult.value = Result.Failure(null, result.throwable)
                        viewModel.loading.value = false
                    }
                    is Result.Error -> {
                        viewModel.collectResult.value = Result.Error(null, result.error)
                        viewModel.loading.value = false
                    }
                    is Result.InvalidToken -> {
                        viewModel.collectResult.postSuccess(null)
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
