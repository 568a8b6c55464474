package season.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collect.items.CollectListItem
import app.domain.usecase.DetailsUseCase
import app.flow.Result
import app.tv.model.TvSeasonDetails
import kotlinx.coroutines.launch

/** The season page: one season's details, its rows (overview, people, media) and its episodes. */
class SeasonViewModel(val useCases: DetailsUseCase) : ViewModel() {
    val seasonDetails = MutableLiveData<Result<TvSeasonDetails>>()
    val seasonItems = MutableLiveData<Result<List<CollectListItem>>?>()
    val isLoading = MutableLiveData<Boolean>()

    /** The loaded season, for the episode list. */
    val mediaDetails: LiveData<TvSeasonDetails> = MutableLiveData<TvSeasonDetails>().also { target ->
        seasonDetails.observeForever { if (it is Result.Success) target.value = it.data }
    }

    /** A failed load of the rows. */
    val error: LiveData<Result<List<CollectListItem>>> = MutableLiveData<Result<List<CollectListItem>>>().also { target ->
        seasonItems.observeForever { if (it is Result.Error || it is Result.Failure) target.value = it }
    }

    fun fetchSeason(tvId: String, season: Int) {
        viewModelScope.launch { fetchSeason(this@SeasonViewModel, tvId, season) }
    }
}

/** The season use case, by the names the season load calls it. */
val DetailsUseCase.tvSeasonDetailsUseCase get() = tvSeasonDetails

suspend fun domain.usecase.tv.GetTvSeasonDetails.getTvSeasonDetails(tvId: String, season: Int) = invoke(tvId, season)
