/*
 * Loads one TV episode's details for an EpisodeViewModel and publishes the outcome through its
 * state and loading holders. The use case's flow is collected inside a coroutine started in
 * viewModelScope, so collection is cancelled along with the view model. Loading is set to true
 * when collection starts, and each kind of result then writes state and sets loading back to
 * false. A successful fetch is reshaped into a list of CollectViewModel entries; other outcomes
 * are passed on without data.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package app.episode2

import androidx.lifecycle.viewModelScope
import app.episodeitems.CollectViewModel
import app.flow.Result
import app.model2.ApiError
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun EpisodeViewModel.getEpisode(
    tvId: String,
    seasonNumber: Int,
    episodeNumber: Int
) {
    viewModelScope.launch {
        useCase.getTvSeasonEpisodeDetails(
            tvId = tvId,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber
        ).onEach { fetch ->
            when (fetch) {
                is Result.Success -> {
                    val it = fetch.data
                    // Entries are added in a fixed order: Details, then Cast, then Media. The
                    // episode's credits feed both Details and Cast, and its numeric id is
                    // converted to a String for both.
                    val list = mutableListOf<CollectViewModel>().apply {
                        CollectViewModel.Details(
                            credits = it.credits,
                            overview = it.overview,
                            id = it.id.toString(),
                        ).also { details -> add(details) }
                        CollectViewModel.Cast(
                            model = it.credits,
                            id = it.id.toString()
                        ).also { cast -> add(cast) }
                        CollectViewModel.Media(
                            videos = it.videos,
                            images = it.images
                        ).also { media -> add(media) }
                    }
                    if (list.isNotEmpty()) {
                        state.value = Result.Success(list, null)
                    } else {
                        state.value = Result.Error(null, error = ApiError())
                    }
                    loading.value = false
                }
                is Result.Error -> {
                    // Failed outcomes carry no data; only the error, throwable or token state is
                    // forwarded.
                    state.value = Result.Error(null, error = fetch.error)
                    loading.value = false
                }
                is Result.Failure -> {
                    state.value = Result.Failure(null, throwable = fetch.throwable)
                    loading.value = false
                }
                is Result.InvalidToken -> {
                    state.value = Result.InvalidToken(null)
                    loading.value = false
                }

            }


        }.onStart {
            // onStart runs before the upstream flow emits, so loading is already true when the
            // first result arrives.
            loading.value = true
        }.launchIn(this)
    }

}
