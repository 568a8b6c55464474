/*
 * Reacts to the selection of a search tab by dropping the current results and searching again,
 * with the current input text, for the search type that tab stands for. Reselecting or unselecting
 * a tab does nothing.
 */
package app.search;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;
import app.search.adapter.SearchAdapter;
import app.search.viewmodel.SearchViewModel;
import app.ui.SearchBinding;
import app.ui2.SearchFilters;

import java.util.List;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment fragment;

    public SearchTabListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        SearchBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The text is read before the reset so that the same query is repeated under the new type.
        String searchText =String.valueOf(binding.searchInput.getText());

        SearchFragment.updateSearchDecoration(fragment);
        SearchAdapter searchAdapter = fragment.getSearchAdapter();
        int count = searchAdapter.items.size();
        // The old rows are cleared and the view model reset before the new type is set and the
        // search issued, so rows of the previous type are not left showing.
        searchAdapter.items.clear();
        searchAdapter.notifyItemsRemoved(count);
        fragment.getViewModel().reset();

        SearchViewModel viewModel = fragment.getViewModel();
        SearchFilters filters = SearchFilters.instance;
        List<String> types = SearchFilters.searchTypes;
        // The selected tab's position picks the search type
        viewModel.query = types.get(tab.getPosition());
        fragment.getViewModel().search(searchText);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
