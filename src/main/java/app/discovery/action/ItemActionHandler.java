/*
 * Handles a tap on a list item in a MediaGridFragment by opening the details screen for the item's
 * payload through the shared DetailsNavigator launcher.
 */
package app.discovery.action;

import app.discovery.ListItem;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.DetailsNavigator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MediaGridFragment owner;

    @Override
    public final Unit invoke(Object obj) {
        // The cast runs before the null check. A non-ListItem argument fails with
        // ClassCastException, while null passes the cast and then fails the check.
        ListItem listItem = (ListItem) obj;
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Only DataItem and ModelItem open details; any other ListItem subtype falls through, and
        // the callback does nothing.
        if (listItem instanceof ListItem.DataItem) {
            DetailsNavigator.launcher.openDetails(owner.getActivity(), ((ListItem.DataItem) listItem).data);
        } else if (listItem instanceof ListItem.ModelItem) {
            DetailsNavigator.launcher.openDetails(owner.getActivity(), ((ListItem.ModelItem) listItem).model);
        }

        return Unit.INSTANCE;
    }

    public ItemActionHandler(MediaGridFragment mediaGridFragment) {
        super(1);
        owner = mediaGridFragment;
    }
}
