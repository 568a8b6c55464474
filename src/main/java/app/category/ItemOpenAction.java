/*
 * Opens the details screen for a tapped credit row, turning the row back into a movie or TV model.
 * Its three arguments are checked for null but otherwise ignored; the row captured at construction
 * decides everything. Cast rows, built from movie credits, become a Movie; credit rows, built from
 * TV credits, become a Tv. Image and overview rows do nothing.
 */
package app.category;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.list.ListItem;

import app.model.ClickTarget;
import app.model.MediaKind;

import app.movie.Movie;

import app.tv.model.Tv;

import app.ui2.DetailsNavigator;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ItemOpenAction extends Lambda implements Function3 {
    public final ListItem item;
    public final CategoryListFragment fragment;

    public ItemOpenAction(ListItem listItem, CategoryListFragment fragment) {
        super(3);
        this.item = listItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ClickTarget clickTarget = (ClickTarget) obj;
        MediaKind itemType = (MediaKind) obj2;
        String boolStr = (String) obj3;
        // Each argument must be non-null even though none is used; a null throws before any
        // navigation.
        Intrinsics.checkNotNullParameter(clickTarget, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(itemType, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(boolStr, "<anonymous parameter 2>");
        ListItem listItem = this.item;
        if (!(listItem instanceof ListItem.UrlItem) && !(listItem instanceof ListItem.OverviewItem)) {
            if (listItem instanceof ListItem.CastItem) {
                DetailsNavigator.DetailsLauncher detailsNavigatorObj = DetailsNavigator.launcher;
                FragmentActivity activity = this.fragment.getActivity();
                ListItem.CastItem castItem = (ListItem.CastItem) this.item;
                // The id text goes back through parseInt, which works for ids the list updaters
                // made with String.valueOf. A non-numeric id would throw NumberFormatException.
                // The title fills two constructor slots, and the remaining fields are fixed
                // placeholders: an empty string, two false flags, 0.0 and an empty list.
                detailsNavigatorObj.openDetails(activity, new Movie(Integer.parseInt(castItem.id), castItem.position, castItem.rating, castItem.title, castItem.backdrop, castItem.image, castItem.title, "", castItem.overview, castItem.releaseDate, false, false, 0.0f, EmptyList.INSTANCE));
            } else if (listItem instanceof ListItem.CreditItem) {
                DetailsNavigator.DetailsLauncher detailsNavigatorObj2 = DetailsNavigator.launcher;
                // A null activity from a detached fragment is passed through; what openDetails
                // does with it is up to the launcher.
                FragmentActivity activity2 = this.fragment.getActivity();
                ListItem.CreditItem creditItem = (ListItem.CreditItem) this.item;
                // As with movies, the title fills two slots. The fixed fields are two empty
                // strings, 0.0 and two empty lists.
                Tv tv = new Tv(Integer.parseInt(creditItem.id), creditItem.position, creditItem.rating, creditItem.title, creditItem.image, creditItem.overview, creditItem.backdrop, "", creditItem.releaseDate, "", creditItem.title, 0.0f, EmptyList.INSTANCE, EmptyList.INSTANCE);
                detailsNavigatorObj2.openDetails(activity2, tv);
            }
        }
        return Unit.INSTANCE;
    }
}
