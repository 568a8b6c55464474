/*
 * Forwards a click on a discovery row to its holder's listener with the row's data item, exactly
 * as the plain dispatch action does.
 */
package app.discovery;

import app.functions.Function0;
import app.functions.OneArgFunction;

import app.lambdas.LambdaBase;

import app.eventloop.Intrinsics;

import app.core.Unit;

public final class ItemClickDispatchAltAction extends LambdaBase implements Function0 {
    public final ItemViewHolderBase.ItemViewHolder holder;
    public final ListItem.DataItem item;

    @Override
    public final Object invoke() {
        // Fetched on each call, so the holder's current listener always receives the click.
        OneArgFunction listener = this.holder.itemClickListener;
        if (listener != null) {
            listener.invoke(this.item);
            return Unit.INSTANCE;
        }
        // Throws an uninitialized-property error when no listener was ever set on the holder; the
        // line after it cannot be reached.
        Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        throw null;
    }

    public ItemClickDispatchAltAction(ItemViewHolderBase.ItemViewHolder itemViewHolder, ListItem.DataItem dataItem) {
        super(0);
        this.holder = itemViewHolder;
        this.item = dataItem;
    }
}
