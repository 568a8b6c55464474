/*
 * LiveData observer for the SearchFragment that does one of two jobs, chosen by kind. Kind 0 takes
 * a Result; on Success it replaces the search adapter's items with the new list, notifies the
 * adapter and re-registers the fragment's searchDecoration as a scroll listener. For every Result
 * it then sets the visibility of the not-found view, the default view and the clear button from
 * the input text and the adapter's contents. Any other kind takes a Boolean and shows or hides the
 * loading progress bar. Both paths need fragment.binding to be non-null, so the observer may only
 * fire while the fragment's view exists.
 */
package app.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.flow.Result;
import app.search.adapter.SearchAdapter;
import app.ui.SearchBinding;
import app.ui2.SearchDecoration;

import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import java.util.List;
import java.util.Objects;

public final class SearchStateObserver implements Observer {
    /**
     * A value of 0 selects the search-result branch, and any other value selects the loading-flag
     * branch.
     */
    public final int kind;
    public final SearchFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SearchFragment fragment = this.fragment;
                Result result = (Result) value;
                int initialIndex = SearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof Result.Success) {
                    SearchAdapter adapter = fragment.getSearchAdapter();
                    List newList = (List) ((Result.Success) result).data;
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(newList, "newList");
                    int oldSize = adapter.items.size();
                    int newSize = newList.size();
                    // The adapter's own list is cleared and refilled in place, so the adapter sees
                    // the new entries at once.
                    adapter.items.clear();
                    adapter.items.addAll(newList);
                    // An empty new list reports every old row as removed, e.g. 4 old rows and an
                    // empty result notify the removal of rows 0 to 3.
                    if (newSize != 0) {
                        adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                    } else {
                        adapter.notifyItemRangeRemoved(0, oldSize);
                    }
                    SearchBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchRecyclerView");
                    SearchDecoration decoration = fragment.searchDecoration;
                    // Removing the decoration before adding it again keeps this same listener from
                    // piling up on the RecyclerView across successive results.
                    if (decoration != null) {
                        recyclerView.removeOnScrollListener(decoration);
                    }
                    SearchBinding currentBinding = fragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.recyclerView.addOnScrollListener(fragment.searchDecoration);
                }

                SearchBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The visibility rules below use the text currently in the input, not the query
                // that produced this result.
                int length = String.valueOf(binding.searchInput.getText()).length();
                boolean hasQuery;
                if (length > 0) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }
                boolean empty = fragment.getSearchAdapter().items.isEmpty();

                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View notFound = binding.emptyState.getRoot();
                Intrinsics.checkNotNullExpressionValue(notFound, "binding.notFound.root");
                // 0 and 8 are View.VISIBLE and View.GONE; the not-found view shows only when
                // something is typed but nothing is listed, e.g. the input "xyz" with 0 items.
                notFound.setVisibility(hasQuery && empty ? 0 : 8);

                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View searchDefault = binding.errorState.getRoot();
                Intrinsics.checkNotNullExpressionValue(searchDefault, "binding.searchDefault.root");
                // The default view shows only while there is no query and no result
                searchDefault.setVisibility(!empty || hasQuery ? 8 : 0);

                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                View clearButton = binding.closeButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "binding.searchClear");
                // The clear button is shown whenever the input holds any text.
                clearButton.setVisibility(hasQuery ? 0 : 8);
                return;
            }
            default: {
                SearchFragment fragment = this.fragment;
                // The value is unboxed in the condition below, so a null value throws
                // NullPointerException.
                Boolean visible = (Boolean) value;
                int initialIndex = SearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ProgressBar progressBar = (ProgressBar) binding.loading.containerView;
                progressBar.setVisibility(visible ? 0 : 8);
                return;
            }
        }
    }

    public SearchStateObserver(SearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
