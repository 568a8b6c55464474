/*
 * Turns the use case's person-detail and favourite flows into observable state for a person
 * screen. Each public method launches a coroutine in viewModelScope that collects one flow and
 * writes every emission into LiveData or the shared event flow. The favourite add and remove calls
 * write both favoriteEvents and isFavorite, so a one-off event and the latest state stay in step.
 */
package people.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import people.PeopleDetails
import entity.PeopleFavoriteRequest
import app.domain.usecase.PeopleUseCase
import app.flow.Result
import app.details2.postSuccess
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PeopleViewModel(private val useCase: PeopleUseCase) : ViewModel() {

    /**
     * Holds only the data or only the error of each result, with the other slot set to null.
     */
    val peopleDetails = MutableLiveData<Result<PeopleDetails>?>()
    /**
     * Created with no replay or buffer, so an emit made while nothing collects is dropped;
     * isFavorite still keeps the latest value.
     */
    val favoriteEvents = MutableSharedFlow<Boolean>()
    /** The favourite changes, under the name the person page collects them by. */
    val favoriteState get() = favoriteEvents
    val isFavorite = MutableLiveData<Boolean?>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * onStart sets isLoading to true before the first emission, and each handled Result sets it
     * back to false.
     */
    fun getPeopleDetails(peopleId: String)=viewModelScope.launch {
        useCase.getPeopleDetails(peopleId)
            .onEach {
                // Any other Result type is ignored, so isLoading stays true.
                when(it){
                    is Result.Success->{
                        peopleDetails.value = Result.Success(it.data, null)
                        isLoading.value = false
                    }
                    is Result.Error->{
                        peopleDetails.value = Result.Error(null, it.error)
                        isLoading.value = false
                    }
                    is Result.Failure->{
                        peopleDetails.value = Result.Failure(null, it.throwable)
                        isLoading.value = false
                    }
                    is Result.InvalidToken->{
                        peopleDetails.postSuccess(null)
                        isLoading.value = false
                    }
                    else->{}
                }
            }
            .onStart { isLoading.value = true }
            .launchIn(this)
    }

    fun getPeopleFavorite(favoriteId: String)=viewModelScope.launch {
        // A favoriteId that is not a plain integer, such as "12a", makes toInt throw before the
        // flow starts.
        useCase.getPeopleFavorite(favoriteId.toInt())
            .onEach {
                isFavorite.value = it
                isFavorite.value = it
            }.launchIn(this)
    }

    fun removePeopleFromFavorite(id: Int)=viewModelScope.launch {
        useCase.deletePeople(id)
            .onEach {
                // The result is inverted: a true result from deletePeople means the person is no
                // longer a favourite, so false is emitted.
                favoriteEvents.emit(!it)
                isFavorite.value = !it
            }
            .launchIn(this)
    }

    fun setPeopleAsFavorite(favoriteBody: PeopleFavoriteRequest)=viewModelScope.launch {
        useCase.setPeopleAsFavorite(favoriteBody)
            .onEach {
                favoriteEvents.emit(it)
                isFavorite.value = it
            }.launchIn(this)
    }
}
