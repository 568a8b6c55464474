/*
 * Builds the TV credits list for a person when details arrive. It merges cast and crew credits,
 * keeps the TV entries, turns each into a credit row and sorts them with the TV comparator. It
 * then replaces the adapter contents, shows or removes the empty view, and hides the loading
 * indicator.
 */
package app.category;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListItem;
import app.list.PeopleAdapter;
import app.list.TvNameComparator;

import app.tmdb.model.SearchResult;

import app.ui.ActivityProfileBinding;
import app.ui.FragmentDetailsBinding;
import app.ui.IncludeSearchBinding;

import people.PeopleDetails;

import kotlin.Unit;

public final class TvListUpdater extends Lambda implements Function1 {
    public final CategoryListFragment owner;

    @Override
    public final Object invoke(Object value) {
        PeopleDetails details = (PeopleDetails) value;
        Intrinsics.checkNotNullParameter(details, "it");
        CategoryListFragment fragment = this.owner;
        int defaultIndex = CategoryListFragment.DEFAULT_INDEX;
        PeopleAdapter adapter = fragment.getAdapter();
        ArrayList arrayList = new ArrayList();
        ArrayList castItems = new ArrayList<>();
        ArrayList creditItems = new ArrayList();
        // Cast comes first and crew second; the stable sort keeps that order for entries the
        // comparator ranks as equal.
        creditItems.addAll(details.combinedCredits.cast);
        creditItems.addAll(details.combinedCredits.crew);
        Iterator it = creditItems.iterator();
        // A show credited in both cast and crew appears twice; nothing removes duplicates.
        while (it.hasNext()) {
            SearchResult creditItem = (SearchResult) it.next();
            // Credits with a null media type fail the null-safe comparison and are dropped.
            if (Intrinsics.areEqual(creditItem.mediaType, "tv")) {
                // TV rows take the name field where movie rows take the title. The id becomes text
                // that the open action later parses back to an int.
                castItems.add(new ListItem.CreditItem(String.valueOf(creditItem.id), creditItem.posterPath, creditItem.backdropPath, creditItem.name, creditItem.formattedDate, creditItem.overview, creditItem.roleOrJob, creditItem.voteAverage, creditItem.voteCount));
            }
        }
        Comparator<? super ListItem.CreditItem> myComparator = new TvNameComparator<>();
        // Sorting produces a new list; the unsorted list is left as built.
        List sortedCreditItems = CollectionsKt.sortedWith(castItems, myComparator);
        arrayList.addAll(sortedCreditItems);
        adapter.setItems(arrayList);
        FragmentDetailsBinding binding = fragment.binding;
        // Throws if the fragment's binding is null when details arrive.
        Intrinsics.checkNotNull(binding);
        View root = ((IncludeSearchBinding) binding.emptyState).rootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding.empty.root");
        // The empty view shows (0) only when no TV credits were found, and is otherwise removed
        // (8).
        root.setVisibility(fragment.getAdapter().items.isEmpty() ? 0 : 8);
        FragmentDetailsBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) binding2.loadingState).rootView;
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

    public TvListUpdater(CategoryListFragment categoryListFragment) {
        super(1);
        this.owner = categoryListFragment;
    }
}
