/*
 * Holds home screen state for the UI. Construction starts the row load through
 * HomeListItemsLoader, and getVideo relays the use case's video results onto a shared flow. Every
 * Result case is rebuilt and emitted on videoChannel, and errorState is set true when collection
 * starts and false after each result. All work runs in viewModelScope and stops when the ViewModel
 * is cleared.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.HomeUseCase
import app.flow.Result
import app.flow.Result.Error as ErrorFlow
import app.flow.Result.Failure as FailureFlow
import app.flow.Result.InvalidToken as InvalidTokenFlow
import app.flow.Result.Success as SuccessFlow
import app.home.model.HomeRow
import app.model.MediaKind
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel(val useCase: HomeUseCase) : ViewModel() {

    // UI entities
    val videoState = MutableLiveData<Result<List<HomeRow>>>()
    /**
     * This flow has no replay or buffer. emit suspends until the current subscribers take a value,
     * and a value emitted while nothing collects is dropped.
     */
    val videoChannel = MutableSharedFlow<Result<String>>()

    // The trailer keys found by getVideo, read by the home screen.
    val videoUrlFlow: SharedFlow<Result<String>> get() = videoChannel

    val errorState = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            loadHomeItems()
        }
    }

    /** Loads the home rows into videoState (at start, and again on retry). */
    fun loadHomeItems() = viewModelScope.launch {
        // Inside with, a plain this means HomeListItemsLoader, so this@HomeViewModel is needed to
        // hand the ViewModel itself to getHomeListItems.
        with(HomeListItemsLoader) { getHomeListItems(this@HomeViewModel) }
    }

    fun getVideo(
        mediaType: MediaKind,
        movieId: Int
    ) = viewModelScope.launch {
        useCase.video(mediaType, movieId)
            .onEach {
                when (it) {
                    is SuccessFlow -> {
                        // Success is rebuilt with null as its second argument rather than passed
                        // through.
                        videoChannel.emit(SuccessFlow(it.data, null))
                        errorState.value = false
                    }
                    is ErrorFlow -> {
                        videoChannel.emit(ErrorFlow(it.data, it.error))
                        errorState.value = false
                    }
                    is FailureFlow -> {
                        videoChannel.emit(FailureFlow(it.data, it.throwable))
                        errorState.value = false
                    }
                    is InvalidTokenFlow -> {
                        videoChannel.emit(InvalidTokenFlow(it.data))
                        errorState.value = false
                    }
                }
            }.onStart {
                // This runs before the first value from useCase.video, so errorState reads true
                // from the start of collection until the first result of any kind sets it to
                // false.
                errorState.value = true
            }.launchIn(this)
    }
}
