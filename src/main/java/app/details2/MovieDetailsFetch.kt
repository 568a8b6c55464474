/*
 * Starts collecting the use case's movie-details flow in the given scope, sets loading when
 * collection begins, and maps each result onto detailItems and loading. The function returns as
 * soon as collection is launched, and results arrive later in scope. A success goes to
 * populateDetails, while each other outcome clears loading here.
 */
package app.details2

import app.flow.Result
import app.model.MediaKind
import app.movie3.DetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun DetailsViewModel.MovieDetailsFetch(movieId: String, scope: CoroutineScope) {
  useCase.getMovieDetails(movieId).onStart {
    loading.value = true
  }.onEach { result ->
    when (result) {
      is Result.Success -> {
        // Loading is not reset on this branch, unlike the others.
        populateDetails(result.data, MediaKind.MOVIE)
      }

      is Result.Error -> {
        detailItems.value = Result.Error(null, result.error)
        loading.value = false
      }

      is Result.Failure -> {
        detailItems.value = Result.Failure(null, result.throwable)
        loading.value = false
      }

      is Result.InvalidToken -> {
        // An invalid token is published as a success with null data, not as an error.
        detailItems.postSuccess(null)
        loading.value = false
      }
    }
  }.launchIn(scope)
}
