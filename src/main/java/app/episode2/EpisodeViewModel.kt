package app.episode2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.usecase.DetailsUseCase
import app.episodeitems.CollectViewModel
import app.flow.Result

/** One episode page: its rows (details, cast, media) and whether they are loading. */
class EpisodeViewModel(val useCase: DetailsUseCase) : ViewModel() {
    val state = MutableLiveData<Result<List<CollectViewModel>>>()
    val loading = MutableLiveData<Boolean>()
}

/** The episode use case, by the name the episode load calls it. */
suspend fun DetailsUseCase.getTvSeasonEpisodeDetails(tvId: String, seasonNumber: Int, episodeNumber: Int) =
    tvSeasonEpisodeDetails(tvId, seasonNumber, episodeNumber)
