/*
 * Reacts to a new review language. It shows the language name in the reviewLanguage text view,
 * resets paging through a PageResetter coroutine in the view model's scope, empties the adapter
 * and asks the fragment to refresh. The first argument must be non-null but is otherwise ignored.
 * The language argument is cast to String.
 */
package app.details;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;

import app.details.adapter.DetailsListAdapter;
import app.ui.DetailsBinding;
import app.details2.DetailsListViewModel;
import app.details2.PageResetter;

import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageChangedHandler extends Lambda implements Function2 {
    public final DetailsListFragment fragment;

    public LanguageChangedHandler(final DetailsListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clickEvent, Object language) {
        Intrinsics.checkNotNullParameter(clickEvent, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(language, "language");

        final DetailsBinding binding = fragment.binding;
        // A null fragment binding throws before the label or any data changes.
        Intrinsics.checkNotNull(binding);
        ((AppCompatTextView) binding.reviewLanguage).setText((String) language);

        final DetailsListViewModel viewModel = fragment.getViewModel();
        // The page reset is only launched here, and this method does not wait for it to finish
        // before the refresh below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageResetter(viewModel, null));

        /*
         * adapter items are cleared
         * */
        final DetailsListAdapter adapter = fragment.getAdapter();
        final List value = EmptyList.INSTANCE;
        // A null adapter throws here, after the paging reset has already been launched.
        Objects.requireNonNull(adapter);
        adapter.items.clear();
        adapter.items.addAll(value);
        // Clearing the list and adding an empty one leaves the adapter empty. notifyDataSetChanged
        // then redraws the whole list, so rows from the old language disappear before new data
        // arrives.
        adapter.notifyDataSetChanged();

        fragment.refreshDetails();
        return Unit.INSTANCE;
    }
}
