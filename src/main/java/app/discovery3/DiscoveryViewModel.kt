package app.discovery3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.discovery.ListItem
import app.domain.usecase.DiscoveryUseCase
import app.flow.Result
import app.model.MediaKind
import app.response.MovieResponse
import app.response.TvResponse
import kotlinx.coroutines.launch

/**
 * Discover grid of one page of DiscoveryTableFragment: movies or TV shows by genre, sorted by
 * sortBy, one TMDB page at a time. The items found so far are kept in results.
 */
class DiscoveryViewModel(val useCases: DiscoveryUseCase) : ViewModel() {

    var page = 1
    var sortBy = "popularity.desc"
    val results = ArrayList<ListItem>()
    val movies = MutableLiveData<Result<List<ListItem>>>()
    val isLoading = MutableLiveData<Boolean>()
    val isLastPage = MutableLiveData<Boolean>()

    /** Loads the next page of the given kind with the given filters: a company or network, else genre, year and adult. */
    fun updateFilters(
        keywordFilter: Int? = null,
        genreFilter: Int? = null,
        adultFilter: Boolean? = null,
        companyFilter: Int? = null,
        year: Int? = null,
        mediaType: MediaKind,
    ) {
        // No original-language filter: every language is listed.
        val language: String? = null
        viewModelScope.launch {
            // The NETWORK filter hands its network id over as keywordFilter.
            if (companyFilter != null || keywordFilter != null) {
                with(GetByCompanyCoroutine(this@DiscoveryViewModel, mediaType, companyFilter, keywordFilter)) { invoke() }
            } else if (mediaType == MediaKind.TV) {
                with(GetTvByCoroutine(this@DiscoveryViewModel, language, genreFilter, null, sortBy, adultFilter, year)) { invoke() }
            } else {
                with(GetMovieByCoroutine(this@DiscoveryViewModel, language, genreFilter, sortBy, adultFilter, year)) { invoke() }
            }
        }
    }

    /**
     * One answer of a page request. The page advances only after a success, so a failed page is
     * requested again on the next call; an invalid token clears movies with a null success instead
     * of reporting an error.
     */
    fun onPage(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                handleResponse(result.data)
                page++
            }
            is Result.Error -> {
                movies.value = Result.Error(null, result.error)
                isLoading.value = false
            }
            is Result.Failure -> {
                movies.value = Result.Failure(null, result.throwable)
                isLoading.value = false
            }
            is Result.InvalidToken -> {
                movies.value = Result.Success(null, null)
                isLoading.value = false
            }
        }
    }

    /** Appends a page of movies or TV shows and tells whether more pages follow. */
    fun handleResponse(response: Any?) {
        val (items, totalPages) = when (response) {
            is MovieResponse -> response.results to response.totalPages
            is TvResponse -> response.results to response.totalPages
            else -> emptyList<Any>() to 0
        }
        items.mapTo(results) { ListItem.DataItem(it) }
        movies.value = Result.Success(ArrayList(results), null)
        isLoading.value = false
        isLastPage.value = page >= totalPages
    }
}
