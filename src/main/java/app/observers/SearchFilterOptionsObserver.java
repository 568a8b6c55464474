package app.observers;

import androidx.lifecycle.Observer;

import app.flow.UiText;
import app.search.SearchTabListener;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import java.util.List;

import kotlin.Pair;

/**
 * Builds the search type tabs (all, movies, shows, people) from the view model's filter options.
 * The kind is the one the merged callback class gave this observer (26).
 */
public final class SearchFilterOptionsObserver implements Observer<Pair<List<String>, List<UiText.ResourceString>>> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchFilterOptionsObserver(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Pair<List<String>, List<UiText.ResourceString>> options) {
        TabLayout tabLayout = fragment.binding.tabLayout;
        // Added before the tabs, so selecting the first tab below already reaches it.
        tabLayout.addOnTabSelectedListener(new SearchTabListener(fragment));
        for (UiText.ResourceString title : options.getSecond()) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title.resolve(fragment.requireContext()));
            // Only the first tab is selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
    }
}
