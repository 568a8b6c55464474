/*
 * Zero-argument Kotlin function that empties the SearchFragment's search input in place.
 */
package app.search;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SearchBinding;

import com.torletix.tmdb.feature.presentation.fragment.search.SearchFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearSearchAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        // The fragment's view must exist while this runs; a null binding throws from checkNotNull.
        SearchBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        Editable text = binding.searchInput.getText();
        // A null Editable is skipped; otherwise the existing text is cleared in place rather than
        // replaced, so watchers on the input see the change.
        if (text != null) {
            text.clear();
        }
        return Unit.INSTANCE;
    }

    public ClearSearchAction(SearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
