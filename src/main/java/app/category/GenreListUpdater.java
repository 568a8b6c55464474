/*
 * Fills a person's category list with their profile images when person details arrive. It maps
 * each profile image to a URL entry, replaces the adapter contents, and then shows the empty view
 * or hides the loading indicator as needed.
 */
package app.category;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListItem;
import app.list.PeopleAdapter;

import app.tmdb.model.Image;

import app.ui.ActivityProfileBinding;
import app.ui.FragmentDetailsBinding;
import app.ui.IncludeSearchBinding;

import people.PeopleDetails;

import kotlin.Unit;

public final class GenreListUpdater extends Lambda implements Function1 {
    public final CategoryListFragment owner;

    @Override
    public final Object invoke(Object value) {
        PeopleDetails details = (PeopleDetails) value;
        Intrinsics.checkNotNullParameter(details, "it");
        CategoryListFragment categoryListFragment = this.owner;
        int defaultIndex = CategoryListFragment.DEFAULT_INDEX;
        PeopleAdapter adapter = categoryListFragment.getAdapter();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = details.images.profiles.iterator();
        while (it.hasNext()) {
            Image backDrop = (Image) it.next();
            // Every entry carries the same person id as text, paired with that image's URL; three
            // profile images give three entries with identical ids.
            arrayList2.add(new ListItem.UrlItem(String.valueOf(details.id), backDrop.url));
        }
        adapter.setItems(arrayList2);
        FragmentDetailsBinding binding = categoryListFragment.binding;
        // Unlike the credits updater, this throws when the fragment's binding is null and does not
        // skip the view updates.
        Intrinsics.checkNotNull(binding);
        View root = ((IncludeSearchBinding) binding.emptyState).rootLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding.empty.root");
        // No profile images means an empty adapter, so the empty view becomes visible (0);
        // otherwise it is removed (8).
        root.setVisibility(categoryListFragment.getAdapter().items.isEmpty() ? 0 : 8);
        FragmentDetailsBinding binding2 = categoryListFragment.binding;
        Intrinsics.checkNotNull(binding2);
        ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) binding2.loadingState).rootView;
        // The loading indicator is hidden whether or not any images were found.
        progressBar.setVisibility(8);
        return Unit.INSTANCE;
    }

    public GenreListUpdater(CategoryListFragment categoryListFragment) {
        super(1);
        this.owner = categoryListFragment;
    }
}
