/*
 * Loads one page of similar TV shows per call. A success records whether more pages remain, passes
 * the response to populateItems, and then advances page so the next call requests the following
 * page. Errors and failures go into items and clear loading.
 */
package app.details2

import app.flow.Result
import app.response.TvResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun DetailsListViewModel.TvSimilarFetch(tvId: String, scope: CoroutineScope) {
  useCase.tvSimilar.getTvSimilar(tvId = tvId, page = page)
    .onStart { loading.value = true }.onEach { result ->
      when (result) {
        is Result.Success<TvResponse> -> {
          result.data.let {
            // A response on page 3 of 3 sets canLoad to false, and one on page 2 of 5 sets it to
            // true.
            canLoad = it.page != it.totalPages
            populateItems(it)
            // The page only advances on success, so a call after an error requests the same page
            // again.
            page++
          }
        }

        is Result.Error -> {
          items.value = Result.Error(null, result.error)
          loading.value = false
        }

        is Result.Failure -> {
          items.value = Result.Failure(null, result.throwable)
          loading.value = false
        }

        is Result.InvalidToken -> {
          // An invalid token is posted as a null success rather than an error.
          items.postSuccess(null)
          loading.value = false
        }
      }
    }.launchIn(scope)
}
