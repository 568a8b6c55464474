package app.discovery.action;

import app.discovery.ListItem;

import app.eventloop.Intrinsics;

import app.ui2.DetailsNavigator;

import function.OneArgFunction;

import lambda.LambdaBase;

import runtime.Unit;

/**
 * Opens details for a tapped list item.
 */
public final class ItemActionHandler extends LambdaBase implements OneArgFunction {
    public final MediaGridFragment owner;

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        Intrinsics.j(listItem, "item");
        // Only DataItem and ModelItem open details. Any other ListItem subtype falls through
        // silently and returns Unit.
        if (listItem instanceof ListItem.DataItem) {
            DetailsNavigator.launcher.openDetails(owner.f(), ((ListItem.DataItem) listItem).data);
        } else if (listItem instanceof ListItem.ModelItem) {
            DetailsNavigator.launcher.openDetails(owner.f(), ((ListItem.ModelItem) listItem).model);
        }

        return Unit.INSTANCE;
    }

    public ItemActionHandler(MediaGridFragment mediaGridFragment) {
        super(1);
        owner = mediaGridFragment;
    }
}
