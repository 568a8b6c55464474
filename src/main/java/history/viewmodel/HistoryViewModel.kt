/*
 * Connects the history use case to the UI. getHistoric starts a coroutine in viewModelScope that
 * feeds historic. setHistoric turns a movie, TV show or person into a HistoryItem and saves it
 * through the use case's flow. Both jobs are cancelled with viewModelScope when the view model is
 * cleared.
 */
package history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.HistoryItem
import app.flow.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.MediaKind
import app.movie.Movie
import people.PeopleDetails
import app.tv.model.Tv
import app.domain.usecase.HistoricUseCase

class HistoryViewModel(@JvmField val useCase: HistoricUseCase) : ViewModel() {

    @JvmField val historic = MutableLiveData<Result<List<HistoryItem>>>()
    @JvmField val loading = MutableLiveData<Boolean>()

    /** Starts publishing the stored history to historic, newest first, for as long as the view model lives. */
    @Suppress("UNCHECKED_CAST")
    fun getHistoric(): Job = viewModelScope.launch(block = GetHistoricCoroutine(this, null) as suspend CoroutineScope.() -> Unit)


    /**
     * The type chooses the cast: MOVIE expects a Movie, TV a Tv, and any other kind a
     * PeopleDetails, so a mismatched object throws ClassCastException inside the coroutine.
     */
    fun setHistoric(items: Any, type: MediaKind): Job {
        lateinit var historyItem: HistoryItem

        return viewModelScope.launch {
            when (type) {
                MediaKind.MOVIE -> with(items as Movie) {
                    historyItem =
                        HistoryItem(id, title, voteAverage, releaseDate, posterPath, type, backdropPath, voteCount.toFloat())
                }
                MediaKind.TV -> with(items as Tv) {
                    historyItem =
                        HistoryItem(
                            tvId,
                            tvName,
                            voteAverage,
                            releaseDate,
                            foreground,
                            type,
                            background,
                            voteCount.toFloat()
                        )
                }
                else -> with(items as PeopleDetails) {
                    // People have no rating, backdrop or vote count, so those slots get 0, an
                    // empty string and 0.
                    historyItem =
                        HistoryItem(id, name, 0.0F, birthday, profilePath, type, "", 0.0F)
                }
            }
            // launchIn collects the save as a child of this coroutine, so the returned Job
            // completes only after the save; flowOn runs the upstream work on the IO dispatcher.
            with(useCase.setHistoric) {
                invoke(historyItem)
                    .flowOn(Dispatchers.IO)
                    .launchIn(this@launch)
            }
        }
    }

}
