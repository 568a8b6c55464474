/*
 * Forwards a click on a discovery list row to the listener held by that row's view holder, passing
 * the row's data item.
 */
package app.discovery;

import app.functions.Function0;
import app.functions.OneArgFunction;

import app.lambdas.LambdaBase;

import app.eventloop.Intrinsics;

import app.core.Unit;

public final class ItemClickDispatchAction extends LambdaBase implements Function0 {
    public final ItemViewHolderBase.ItemViewHolder holder;
    public final ListItem.DataItem item;

    @Override
    public final Object invoke() {
        // The listener is read at invoke time, not at construction, so one assigned after this
        // action was created is still used.
        OneArgFunction listener = this.holder.itemClickListener;
        if (listener != null) {
            listener.invoke(this.item);
            return Unit.INSTANCE;
        }
        // A listener that was never assigned raises an uninitialized-property error here, so
        // holders must get their listener before any click reaches this action.
        Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        throw null;
    }

    public ItemClickDispatchAction(ItemViewHolderBase.ItemViewHolder itemViewHolder, ListItem.DataItem dataItem) {
        super(0);
        this.holder = itemViewHolder;
        this.item = dataItem;
    }
}
