/*
 * Fills a person's category list with a single overview entry once person details arrive. It
 * replaces the adapter contents, then updates the empty-state view and hides the loading
 * indicator.
 */
package app.category;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListItem;
import app.list.PeopleAdapter;

import app.ui.ActivityProfileBinding;
import app.ui.FragmentDetailsBinding;
import app.ui.IncludeSearchBinding;

import people.PeopleDetails;

import kotlin.Unit;

public final class CreditsListUpdater extends Lambda implements Function1 {
    public final CategoryListFragment owner;

    @Override
    public final Object invoke(Object value) {
        PeopleDetails details = (PeopleDetails) value;
        Intrinsics.checkNotNullParameter(details, "it");
        CategoryListFragment categoryListFragment = this.owner;
        int defaultIndex = CategoryListFragment.DEFAULT_INDEX;
        PeopleAdapter adapter = categoryListFragment.getAdapter();
        ArrayList arrayList2 = new ArrayList();
        // The also-known-as names are joined with ",<br>" for HTML display; for example ["Ann",
        // "Anna"] gives "Ann,<br>Anna". The biography goes in unchanged.
        arrayList2.add(new ListItem.OverviewItem(details.biography, String.join(",<br>", details.alsoKnownAs)));
        // The adapter gets its items before the binding check, so the list data changes even when
        // there is no view to update.
        adapter.setItems(arrayList2);
        FragmentDetailsBinding binding = categoryListFragment.binding;
        // If the fragment's view is gone, the method returns before touching views; the other list
        // updaters assert the binding is non-null instead.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        View root = ((IncludeSearchBinding) binding.emptyState).rootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding.empty.root");
        // The empty view shows (0) only when the adapter reports no items, and is otherwise
        // removed (8).
        root.setVisibility(categoryListFragment.getAdapter().items.isEmpty() ? 0 : 8);
        FragmentDetailsBinding binding2 = categoryListFragment.binding;
        Intrinsics.checkNotNull(binding2);
        ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) binding2.loadingState).rootView;
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

    public CreditsListUpdater(CategoryListFragment categoryListFragment) {
        super(1);
        this.owner = categoryListFragment;
    }
}
