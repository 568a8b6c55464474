/*
 * Loads one TV season and turns it into the screen's list state. The use case's flow is collected
 * in the caller's scope, and isLoading is set true before the first emission. On success the raw
 * details go to seasonDetails and an overview, people and media-gallery item go to seasonItems.
 * Failure, Error and InvalidToken results write only seasonItems, and each branch clears
 * isLoading.
 */
@file:Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
package season.viewmodel

import app.collect.items.CollectListItem
import app.details2.postSuccess
import app.flow.Result
import app.model2.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * launchIn returns a Job without suspending, so this returns once collection starts; results
 * arrive later and stop when the receiver scope is cancelled.
 */
suspend fun CoroutineScope.fetchSeason(viewModel: SeasonViewModel, tvId: String, season: Int) {
    viewModel.useCases.tvSeasonDetailsUseCase.getTvSeasonDetails(tvId, season)
        .onEach { result ->
            when(result) {
                is Result.Success -> {
                    viewModel.seasonDetails.value = Result.Success(result.data, null)
                    val items = mutableListOf<CollectListItem>()
                    result.data.apply {
                        // score holds the episode count, so a season with ten episodes gives score
                        // 10.
                        items += CollectListItem.OverviewItem(
                            overview = this.overview,
                            score = this.episodes.size,
                            airDate = this.airDate
                        )
                        items += CollectListItem.PeopleItem(people = this.credits, id = this.tvSeasonId.toString())
                        items += CollectListItem.MediaGalleryItem(
                            images = this.images,
                            videos = this.videos,
                            id = this.tvSeasonId.toString(),
                        )
                    }
                    if(items.isNotEmpty()) viewModel.seasonItems.value = Result.Success(items, null)
                    else viewModel.seasonItems.value = Result.Error(null, error = ApiError())

                    viewModel.isLoading.value = false
                }

                is Result.Failure -> {
                    viewModel.seasonItems.value = Result.Failure(null, throwable = result.throwable)
                    viewModel.isLoading.value = false
                }
                is Result.Error -> {
                    viewModel.seasonItems.value = Result.Error(null, error = result.error)
                    viewModel.isLoading.value = false
                }
                is Result.InvalidToken -> viewModel.seasonItems.postSuccess(null)
                    .also { viewModel.isLoading.value = false }
            }
        }.onStart {
            // onStart runs before upstream emits, so the true value always precedes the branches
            // that reset it to false.
            viewModel.isLoading.value = true
        }.launchIn(this)
}
