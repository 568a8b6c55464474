package app.details2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.DetailsUseCase
import app.flow.Result
import kotlinx.coroutines.launch

/** The use-case calls the details view models make, by the names they call them. */
suspend fun DetailsUseCase.getMovieDetails(id: String) = movieDetails(id)

suspend fun DetailsUseCase.getTvDetails(id: String) = tvDetails(id)

/** Publishes a success carrying [value] (the InvalidToken branches publish null). */
fun <T> postSuccess(value: T?, liveData: MutableLiveData<Result<T>>) {
    @Suppress("UNCHECKED_CAST")
    liveData.value = Result.Success(value as T, null)
}

fun <T> MutableLiveData<Result<T>>.postSuccess(value: T?) = postSuccess(value, this)

/** Loads the info tab of a movie in the view model's scope. */
fun DetailsViewModel.getMovieDetailsCoroutine(id: String) {
    viewModelScope.launch { MovieDetailsFetch(id, viewModelScope) }
}

/** Loads the info tab of a TV show in the view model's scope. */
fun DetailsViewModel.getTvDetailsCoroutine(id: String) {
    viewModelScope.launch { loadTvDetails(viewModelScope, id) }
}
