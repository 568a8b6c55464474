/*
 * Launches collection of one season's details for a TV show in the given scope and sends every
 * result to the view model's channel rather than to a state holder, so each outcome reaches
 * collectors as an emitted event. Every branch clears loading after emitting.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.details2

import app.flow.Result
import app.movie3.SearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun DetailsViewModel.SeasonFetch(
  id: String,
  seasonNumber: Int,
  maxSeasonNumber: Int,
  scope: CoroutineScope
) {
  useCase.tvSeasonDetails(id, seasonNumber).onStart { loading.value = true }.onEach { result ->
    when (result) {
      is Result.Success -> {
        // The message field carries maxSeasonNumber minus one as text, so a maxSeasonNumber of 5
        // gives "4", delivered with the season data.
        channel.emit(Result.Success(data = result.data, message = (maxSeasonNumber - 1).toString()))
        loading.value = false
      }

      is Result.Error -> {
        channel.emit(Result.Error(null, result.error))
        loading.value = false
      }

      is Result.Failure -> {
        channel.emit(Result.Failure(null, result.throwable))
        loading.value = false
      }

      is Result.InvalidToken -> {
        // The use case's value is dropped and only a fresh InvalidToken with null is forwarded.
        channel.emit(Result.InvalidToken(null))
        loading.value = false
      }
    }
  }.launchIn(scope)
}
