/*
 * Loads paged lists of movies, TV shows or people for a list screen, and looks up a title's
 * trailer. getMediaBy launches a dispatcher that picks one loader by ListScreen, and each loader
 * launches its own collection in the view model's scope. Loaded pages reach publishResults, which
 * appends them to one shared item list and republishes it. getVideo collects the use case's
 * trailer flow and forwards each result on channel. On both paths loadingLiveData goes true when
 * collection starts and false once a known result arrives.
 */
package app.seeall.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.SeeAllUseCase
import app.flow.Result
import app.model.ListScreen
import app.model.MediaKind
import app.model2.ApiError
import app.response.MovieResponse
import app.response.PeopleResponse
import app.response.TvResponse
import discovery.list.DiscoveryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SeeAllViewModel(
    val useCase: SeeAllUseCase,
) : ViewModel() {

    /**
     * Carries the accumulated item list, as Success when any items are held and as Error when none
     * are.
     */
    val resultLiveData = MutableLiveData<Result<List<DiscoveryItem>>>()
    /**
     * Built with no replay and no buffer, so emit suspends until every current collector takes the
     * value, and a value emitted while nothing collects is dropped.
     */
    val channel = MutableSharedFlow<Result<String>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val items = arrayListOf<DiscoveryItem>()
    /**
     * Checked by the dispatcher; while it is false, getMediaBy starts no loader.
     */
    var enabled = true
    var page = 1

    class GetMediaByCoroutine(
        private val vm: SeeAllViewModel,
        private val lastFilter: ListScreen,
        private val lastId: String?,
    ) {

        suspend operator fun invoke() {
            if (vm.enabled) {
                // ListScreen values without a branch fall to else, which loads nothing and leaves
                // loading untouched.
                when (lastFilter) {
                    ListScreen.MOVIE_FILTER -> {
                        // lastId is forwarded as the filter or genre for those screens; the
                        // discovery and people loaders take no id.
                        vm.movieByFilterLoader(vm, lastId)
                    }
                    ListScreen.MOVIE_GENDER -> {
                        vm.movieByGenderLoader(vm, lastId)
                    }
                    ListScreen.MOVIE_DISCOVER -> {
                        vm.movieByDiscoveryLoader(vm)
                    }
                    ListScreen.TV_FILTER -> {
                        vm.tvFilterLoader(vm, lastId)
                    }
                    ListScreen.TV_GENDER -> {
                        vm.tvByGenderLoader(vm, lastId)
                    }
                    ListScreen.TV_DISCOVER -> {
                        vm.tvDiscoveryLoader(vm)
                    }
                    ListScreen.PEOPLE_LIST -> {
                        vm.peopleLoader(vm)
                    }
                    ListScreen.PEOPLE_FAVORITE -> {
                        vm.peopleFavoriteLoader(vm)
                    }
                    else -> {}
                }
            }
        }
    }

    class GetVideoCoroutine(
        private val vm: SeeAllViewModel,
        private val mediaKind: MediaKind,
        private val movieId: Int,
    ) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // launchIn starts collection in the given scope and returns at once, so invoke
            // finishes before any result arrives.
            val flow: Flow<Result<String>> = vm.useCase.getVideo(mediaKind, movieId)
            flow.onEach { result ->
                GetVideoDoneCoroutine(vm, result).invoke()
            }.onStart {
                // onStart runs before the first upstream value, so loading is flagged even if the
                // flow completes without emitting.
                vm.loadingLiveData.value = true
            }.launchIn(scope)
        }
    }

    class GetVideoDoneCoroutine(
        private val vm: SeeAllViewModel,
        private val result: Result<String>,
    ) {

        suspend operator fun invoke() {
            // Each known outcome is re-emitted on channel first, and loading is cleared only after
            // emit returns; any other Result subtype emits nothing and leaves loading true.
            when (result) {
                is Result.Success -> {
                    vm.channel.emit(Result.Success(result.data, null))
                    vm.loadingLiveData.value = false
                }
                is Result.Error -> {
                    vm.channel.emit(Result.Error(result.data, result.error))
                    vm.loadingLiveData.value = false
                }
                is Result.Failure -> {
                    vm.channel.emit(Result.Failure(result.data, result.throwable))
                    vm.loadingLiveData.value = false
                }
                is Result.InvalidToken -> {
                    vm.channel.emit(Result.InvalidToken(result.data))
                    vm.loadingLiveData.value = false
                }
                else -> {}
            }
        }

    }

    // Appends the loaded page to the items and publishes the whole list, or an error when it is still empty.
    fun publishResults(
        vm: SeeAllViewModel,
        data: Any?,
        wantToSave: Boolean,
    ) {
        // Adds one DiscoveryItem per result, and people items do not take wantToSave. Any other
        // data type adds nothing but still republishes the current list.
        when (data) {
            is MovieResponse -> {
                // Pages accumulate in load order: a first page of 20 movies followed by a second
                // page of 20 leaves 40 items.
                data.results.forEach { media ->
                    vm.items.add(
                        DiscoveryItem.MoviesItem(media, wantToSave)
                    )
                }
            }
            is TvResponse -> {
                data.results.forEach { media ->
                    vm.items.add(
                        DiscoveryItem.TvItem(media, wantToSave)
                    )
                }
            }
            is PeopleResponse -> {
                data.results.forEach { people ->
                    vm.items.add(
                        DiscoveryItem.PeopleItem(people)
                    )
                }
            }
        }
        if (vm.items.isNotEmpty()) {
            // The published list is the view model's own ArrayList, not a copy, so later appends
            // change what an observer already holds.
            vm.resultLiveData.value = Result.Success(vm.items, null)
        } else {
            vm.resultLiveData.value = Result.Error(vm.items, ApiError())
        }
        vm.loadingLiveData.value = false
    }

    fun getMediaBy(
        lastFilter: ListScreen,
        lastId: String? = null,
    ): Job = viewModelScope.launch {
        GetMediaByCoroutine(
            this@SeeAllViewModel,
            lastFilter,
            lastId,
        ).run { invoke() }
    }

    /** Appends a loaded page (see the three-argument form) for the loaders. */
    fun publishResults(data: Any?, wantToSave: Boolean) = publishResults(this, data, wantToSave)

    // The page loaders, one per ListScreen; each collects in the view model's scope.
    fun movieByFilterLoader(vm: SeeAllViewModel, filter: String?) = viewModelScope.launch { MovieByFilterLoader(vm, filter ?: "").loadMovies(this) }

    /**
     * A null gender becomes an empty string, as a null filter does in the filter loaders.
     */
    fun movieByGenderLoader(vm: SeeAllViewModel, gender: String?) = viewModelScope.launch { MovieByGenderLoader(vm, gender ?: "").loadMovies(this) }

    fun movieByDiscoveryLoader(vm: SeeAllViewModel) = viewModelScope.launch { MovieByDiscoveryLoader(vm).loadMovies(this) }

    fun tvFilterLoader(vm: SeeAllViewModel, filter: String?) = viewModelScope.launch { TvFilterLoader(vm, filter ?: "")(this) }

    fun tvByGenderLoader(vm: SeeAllViewModel, gender: String?) = viewModelScope.launch {
        // Unlike the other loaders, this one collects inline: it requests the current page, flags
        // loading when collection starts, and hands each result to TvFilterCollector.
        useCase.getTvByGender(gender ?: "", page).onEach { TvFilterCollector(vm)(it) }.onStart { loadingLiveData.value = true }.launchIn(this)
    }

    fun tvDiscoveryLoader(vm: SeeAllViewModel) = viewModelScope.launch { TvDiscoveryLoader(vm)(this) }

    fun peopleLoader(vm: SeeAllViewModel) = viewModelScope.launch { PeopleLoader(vm)(this) }

    fun peopleFavoriteLoader(vm: SeeAllViewModel) = viewModelScope.launch { PeopleFavoriteLoader(vm)(this) }

    /** Looks up the trailer of a title; its key arrives on the channel. */
    fun getVideoBy(mediaKind: MediaKind, movieId: Int): Job = getVideo(mediaKind, movieId)

    /**
     * Collection runs in a child of this launched coroutine, so the returned Job completes only
     * once the trailer flow finishes.
     */
    fun getVideo(mediaKind: MediaKind, movieId: Int): Job = viewModelScope.launch {
        GetVideoCoroutine(this@SeeAllViewModel, mediaKind, movieId).invoke(this)
    }

}
