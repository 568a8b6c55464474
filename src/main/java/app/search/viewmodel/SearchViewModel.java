package app.search.viewmodel;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.util.compat.CompatUtils;
import app.eventloop.CoroutineScope;
import eventloop.Job;
import app.flow.Result;
import app.flow.UiText;
import jobs.JobFactory;
import lang.Pair;
import app.tmdb.model.SearchResult;
import app.ui2.SearchFilters;
import app.domain.usecase.SearchUseCase;

import java.util.ArrayList;
import java.util.List;

public final class SearchViewModel extends ViewModel {
    public final SearchUseCase useCase;
    public boolean canLoadMore;
    public final v_2<Pair<List<String>, List<UiText.ResourceString>>> filterOptions;
    public final v_2<Result<List<SearchResult>>> results;
    public final v_2<Boolean> loading = new v_2<>();
    public final ArrayList<SearchResult> items = new ArrayList<>();
    public int page = 1;
    public String query = "multi";
    public Job job = (Job) JobFactory.newJob();

    public SearchViewModel(SearchUseCase useCase) {
        this.useCase = useCase;
        v_2<Result<List<SearchResult>>> resultsLiveData = new v_2<>();
        this.results = resultsLiveData;
        this.canLoadMore = true;
        v_2<Pair<List<String>, List<UiText.ResourceString>>> filterLiveData = new v_2<>();
        this.filterOptions = filterLiveData;
        SearchFilters searchFilters = SearchFilters.instance;
        List searchTypes = SearchFilters.searchTypes;
        List searchFilters2 = SearchFilters.searchFilters;
        // Filter options are published once, at construction. They come from the shared
        // SearchFilters lists.
        filterLiveData.j(new Pair<>(searchTypes, searchFilters2));
    }

    public final void search(String query) {
        // Searches start only while canLoadMore is true. reset() sets it back to true.
        if (this.canLoadMore) {
            CoroutineScope scope = CompatUtils.viewModelScope(this);
            // a cancelled job cannot start new work, so replace it first
            if (this.job.isCancelled()) {
                this.job = (Job) JobFactory.newJob();
            }
            // The query runs in the view model's scope under this.job, so reset() can cancel it.
            l_2.u(scope, this.job, 0, new SearchQueryCoroutine(this, query, null), 2);
        }
    }

    /**
     * The job is replaced if it is already cancelled and is then cancelled. After reset it is
     * always cancelled, and the next search() swaps in a fresh one.
     */
    public final void reset() {
        this.items.clear();
        if (this.job.isCancelled()) {
            this.job = (Job) JobFactory.newJob();
        }
        this.job.cancel(null);
        this.canLoadMore = true;
        this.page = 1;
    }
}
