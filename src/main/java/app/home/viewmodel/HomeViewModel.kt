package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.HomeUseCase
import app.flow.Result
import app.flow.Result.ErrorFlow
import app.flow.Result.FailureFlow
import app.flow.Result.InvalidTokenFlow
import app.flow.Result.SuccessFlow
import app.home.model.HomeRow
import app.model.MediaKind
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel(private val useCase: HomeUseCase) : ViewModel() {

    // UI entities
    val videoState = MutableLiveData<Result<List<HomeRow>>>()
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted with no collector is dropped.
     */
    val videoChannel = MutableSharedFlow<Result<List<HomeRow>>>()

    val errorState = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {

        }
    }

    fun getVideo(
        mediaType: MediaKind,
        movieId: Int
    ) = viewModelScope.launch {
        // launchIn(this) collects in a child of the launched coroutine, so collection is cancelled
        // with viewModelScope.
        useCase.video(mediaType, movieId)
            .onEach {
                when (it) {
                    is SuccessFlow -> {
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
                // Set true when collection starts; every result variant sets it back to false, so
                // it stays true only until the first result arrives.
                errorState.value = true
            }.launchIn(this)
    }
}
