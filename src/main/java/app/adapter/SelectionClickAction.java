package app.adapter;

import app.collection2.CollectItem;

import app.core.UnitValue;

import app.eventloop.Checks;

import app.function.NoArgFunction;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

/**
 * Row click for discovery items. The adapter's selectionMode at click time picks the listener, and
 * only that listener has to be set.
 */
public final class SelectionClickAction extends LambdaBase implements NoArgFunction {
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
        OneArgFunction listener;
        Object value;
        DiscoveryAdapter discoveryAdapter = this.adapter;
        if (!discoveryAdapter.selectionMode) {
            listener = discoveryAdapter.onItemClickListener;
            if (listener == null) {
                Checks.throwUninitialized("itemClickListener");
                throw null;
            }
            value = this.item;
        } else {
            listener = discoveryAdapter.onItemSelectListener;
            if (listener == null) {
                Checks.throwUninitialized("itemSelectListener");
                throw null;
            }
            // Selection passes the holder's current position, while a normal click passes the item
            // captured at bind time.
            value = Integer.valueOf(this.holder.getAdapterPosition());
        }
        listener.invoke(value);
        return UnitValue.INSTANCE;
    }
}
