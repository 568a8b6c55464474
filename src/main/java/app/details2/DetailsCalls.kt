package app.details2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.DetailsUseCase
import app.flow.Result
import app.model.MediaKind
import kotlinx.coroutines.launch

/** The use-case calls the details view models make, by the names they call them. */
suspend fun DetailsUseCase.getMovieDetails(id: String) = movieDetails(id)

suspend fun DetailsUseCase.getTvDetails(id: String) = tvDetails(id)

/** Publishes a success carrying [value] (the InvalidToken branches publish null). */
fun <T> postSuccess(value: T?, liveData: MutableLiveData<Result<T>>) {
    @Suppress("UNCHECKED_CAST")
    liveData.value = Result.Success(value as T, null)
}

@Suppress("UNCHECKED_CAST")
fun <R : Result<*>?> MutableLiveData<R>.postSuccess(value: Any?) {
    this.value = Result.Success(value, null) as R
}

/** Loads the info tab of a movie in the view model's scope. */
fun DetailsViewModel.getMovieDetailsCoroutine(id: String) {
    viewModelScope.launch { MovieDetailsFetch(id, viewModelScope) }
}

/** Loads the info tab of a TV show in the view model's scope. */
fun DetailsViewModel.getTvDetailsCoroutine(id: String) {
    viewModelScope.launch { loadTvDetails(viewModelScope, id) }
}

/** The lists' use cases, by the names the loads call them. */
val DetailsUseCase.trailers get() = this

val DetailsUseCase.reviews get() = this

suspend fun domain.usecase.tv.GetTvSimilar.getTvSimilar(tvId: String, page: Int) = invoke(tvId, page)

suspend fun domain.usecase.tv.GetTvRecommend.getTvRecommend(tvId: String, page: Int) = invoke(tvId, page)

/** Starts each page load of the details lists in the view model's scope (the loaders call these). */
fun launchKeywordLoad(viewModel: DetailsListViewModel, keyword: String) {
    viewModel.viewModelScope.launch { KeywordLoad(viewModel, keyword, viewModel.viewModelScope).load() }
}

fun launchMovieRecommendLoad(viewModel: DetailsListViewModel, id: String) {
    viewModel.viewModelScope.launch { MovieRecommendLoad(viewModel, id, viewModel.viewModelScope).load() }
}

fun launchMovieSimilarLoad(viewModel: DetailsListViewModel, id: String) {
    viewModel.viewModelScope.launch { MovieSimilarLoad(viewModel, id, viewModel.viewModelScope).load() }
}

fun launchTvRecommendFetchContinuation(viewModel: DetailsListViewModel, id: String) {
    viewModel.viewModelScope.launch { TvRecommendFetchContinuation(viewModel, id)(viewModel.viewModelScope) }
}

fun launchTvSimilarFetch(viewModel: DetailsListViewModel, id: String) {
    viewModel.viewModelScope.launch { viewModel.TvSimilarFetch(id, viewModel.viewModelScope) }
}

fun launchReviewsFetchContinuation(viewModel: DetailsListViewModel, id: String, kind: MediaKind, language: String) {
    viewModel.viewModelScope.launch { ReviewsFetchContinuation(viewModel, id, kind, language)(viewModel.viewModelScope) }
}

fun launchTrailers(viewModel: DetailsListViewModel, id: String, kind: MediaKind, language: String) {
    viewModel.viewModelScope.launch { TrailersFetchContinuation(viewModel, id, kind, language)(viewModel.viewModelScope) }
}


/**
 * The episode tap's season fetch as a block to launch (DetailsItemClickHandler builds it from Java,
 * the last argument being the unused continuation slot).
 */
class SeasonFetch(
    private val viewModel: DetailsViewModel,
    private val id: String,
    private val seasonNumber: Int,
    private val maxSeasonNumber: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.SeasonFetch(id, seasonNumber, maxSeasonNumber, scope)
}
