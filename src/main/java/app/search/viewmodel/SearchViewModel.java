/*
 * Keeps the state of a search screen and starts its searches. The constructor publishes the
 * available search types and filters through filterOptions, while results, loading, items, page
 * and canLoadMore hold state shared with the search coroutine and its observers. search launches a
 * SearchQueryCoroutine in the view model's scope as a child of job, but only while canLoadMore is
 * true; reset empties items, cancels any running search and returns to page 1.
 */
package app.search.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.flow.Result;
import app.flow.UiText;
import kotlinx.coroutines.JobKt;
import kotlin.Pair;
import app.tmdb.model.SearchResult;
import app.ui2.SearchFilters;
import app.domain.usecase.SearchUseCase;

import java.util.ArrayList;
import java.util.List;

public final class SearchViewModel extends ViewModel {
    public final SearchUseCase useCase;
    /**
     * Gate for search: while it is false, calls to search do nothing until reset sets it back to
     * true.
     */
    public boolean canLoadMore;
    public final MutableLiveData<Pair<List<String>, List<UiText.ResourceString>>> filterOptions;
    public final MutableLiveData<Result<List<SearchResult>>> results;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final ArrayList<SearchResult> items = new ArrayList<>();
    public int page = 1;
    public String query = "multi";
    /**
     * Parent of every launched search, so cancelling it stops all of them at once.
     */
    public Job job = JobKt.Job(null);

    public SearchViewModel(SearchUseCase useCase) {
        this.useCase = useCase;
        MutableLiveData<Result<List<SearchResult>>> resultsLiveData = new MutableLiveData<>();
        this.results = resultsLiveData;
        this.canLoadMore = true;
        MutableLiveData<Pair<List<String>, List<UiText.ResourceString>>> filterLiveData = new MutableLiveData<>();
        this.filterOptions = filterLiveData;
        SearchFilters searchFilters = SearchFilters.instance;
        List searchTypes = SearchFilters.searchTypes;
        List searchFilters2 = SearchFilters.searchFilters;
        // Set once here; any observer of filterOptions gets this pair of type list and filter list
        // as soon as it starts observing.
        filterLiveData.setValue(new Pair<>(searchTypes, searchFilters2));
    }

    public final void search(String query) {
        if (this.canLoadMore) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // a cancelled job cannot start new work, so replace it first
            if (this.job.isCancelled()) {
                this.job = JobKt.Job(null);
            }
            BuildersKt.launch(scope, this.job, CoroutineStart.DEFAULT, new SearchQueryCoroutine(this, query, null));
        }
    }

    public final void reset() {
        this.items.clear();
        if (this.job.isCancelled()) {
            this.job = JobKt.Job(null);
        }
        // Whether or not the job was replaced above, it ends up cancelled here, so the next search
        // call swaps in a fresh one before launching.
        this.job.cancel(null);
        this.canLoadMore = true;
        this.page = 1;
    }
}
