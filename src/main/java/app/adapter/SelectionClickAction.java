/*
 * Tap action for a DiscoveryAdapter row that picks its callback from selectionMode at tap time,
 * not at bind time. Outside selection mode, it passes the item captured at bind time to
 * onItemClickListener. In selection mode, it passes the holder's current adapter position to
 * onItemSelectListener, so tapping the third row sends 2.
 */
package app.adapter;

import app.collection2.CollectItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SelectionClickAction extends Lambda implements Function0 {
    public final DiscoveryAdapter adapter;
    public final CollectItem item;
    public final DiscoveryAdapter.DiscoveryViewHolder holder;

    public SelectionClickAction(DiscoveryAdapter discoveryAdapter, CollectItem collectItem, DiscoveryAdapter.DiscoveryViewHolder discoveryViewHolder) {
        super(0);
        this.adapter = discoveryAdapter;
        this.item = collectItem;
        this.holder = discoveryViewHolder;
    }

    @Override
    public final Object invoke() {
        // A raw Function1 lets one variable hold either the item listener or the position
        // listener.
        Function1 listener;
        Object value;
        DiscoveryAdapter discoveryAdapter = this.adapter;
        if (!discoveryAdapter.selectionMode) {
            listener = discoveryAdapter.onItemClickListener;
            if (listener == null) {
                // Each branch throws UninitializedPropertyAccessException when its own listener is
                // unset.
                Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
                throw null;
            }
            value = this.item;
        } else {
            listener = discoveryAdapter.onItemSelectListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemSelectListener");
                throw null;
            }
            value = Integer.valueOf(this.holder.getAdapterPosition());
        }
        listener.invoke(value);
        return Unit.INSTANCE;
    }
}
