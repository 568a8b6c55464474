/*
 * Builds the movie credits list for a person when details arrive. It merges cast and crew credits,
 * keeps the movie entries, turns each into a cast row and sorts them with the movie comparator. It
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
import app.list.MovieNameComparator;
import app.list.PeopleAdapter;

import app.tmdb.model.SearchResult;

import app.ui.ActivityProfileBinding;
import app.ui.FragmentDetailsBinding;
import app.ui.IncludeSearchBinding;

import people.PeopleDetails;

import kotlin.Unit;

public final class MovieListUpdater extends Lambda implements Function1 {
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
        // Cast entries go in before crew entries. Because the sort that follows is stable, credits
        // that compare equal keep that cast-first order.
        creditItems.addAll(details.combinedCredits.cast);
        creditItems.addAll(details.combinedCredits.crew);
        Iterator it = creditItems.iterator();

        // A film where the person both acted and worked on the crew yields two rows, one from each
        // list; duplicates are not merged. For example, 2 cast movies, 1 cast TV show and 1 crew
        // movie give 3 rows.
        while (it.hasNext()) {
            SearchResult creditItem = (SearchResult) it.next();
            // areEqual accepts a null media type, so such credits are skipped and do not throw.
            if (Intrinsics.areEqual(creditItem.mediaType, "movie")) {
                // The numeric id becomes text here; the open action parses it back when the row is
                // tapped. Movie rows use the title field, while the TV updater uses the name
                // field.
                castItems.add(new ListItem.CastItem(String.valueOf(creditItem.id), creditItem.posterPath, creditItem.backdropPath, creditItem.title, creditItem.formattedDate, creditItem.overview, creditItem.roleOrJob, creditItem.voteAverage, creditItem.voteCount));
            }
        }

        Comparator<? super ListItem.CastItem> myComparator = new MovieNameComparator<>();
        // sortedWith returns a new list and leaves the filtered list untouched.
        List sortedCastItems = CollectionsKt.sortedWith(castItems, myComparator);
        arrayList.addAll(sortedCastItems);
        adapter.setItems(arrayList);
        FragmentDetailsBinding binding = fragment.binding;
        // Throws if the fragment's view binding has already been cleared.
        Intrinsics.checkNotNull(binding);
        View root = ((IncludeSearchBinding) binding.emptyState).rootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding.empty.root");
        // With no movie credits the adapter is empty and the empty view is shown (0); otherwise it
        // is removed (8).
        root.setVisibility(fragment.getAdapter().items.isEmpty() ? 0 : 8);
        FragmentDetailsBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) binding2.loadingState).rootView;
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

    public MovieListUpdater(CategoryListFragment categoryListFragment) {
        super(1);
        this.owner = categoryListFragment;
    }
}
