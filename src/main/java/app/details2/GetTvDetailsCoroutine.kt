/*
 * Starts collecting the TV details flow for one id in the given scope, raising the loading flag
 * when collection begins and writing each result into the detail items.
 */
package app.details2

import app.model.MediaKind as MediaType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.flow.Result

internal suspend fun DetailsViewModel.loadTvDetails(
    scope: kotlinx.coroutines.CoroutineScope,
    tvId: String
) {
    // Returns at once: launchIn starts the collecting coroutine in scope, so results arrive later.
    useCase.getTvDetails(tvId)
        .onEach { result ->
            when (result) {
                is Result.Success -> {
                    populateDetails(result.data, MediaType.TV)
                }

                is Result.Error -> {
                    // Keeps the cause but no data; the failure branch below does the same with its
                    // throwable.
                    detailItems.value = Result.Error(null, result.error)
                    loading.value = false
                }

                is Result.Failure -> {
                    detailItems.value = Result.Failure(null, result.throwable)
                    loading.value = false
                }

                is Result.InvalidToken -> {
                    postSuccess(null, detailItems)
                    loading.value = false
                }
            }
        }
        .onStart { loading.value = true }
        .launchIn(scope)
}
