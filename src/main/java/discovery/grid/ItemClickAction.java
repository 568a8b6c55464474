/*
 * Runs when a grid cell is clicked and passes the Movie at the holder's current adapter position
 * to the adapter's itemClickListener.
 */
package discovery.grid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final DiscoveryGridAdapter adapter;
    public final DiscoveryGridAdapter.DiscoveryGridViewHolder holder;

    public ItemClickAction(DiscoveryGridAdapter adapter, DiscoveryGridAdapter.DiscoveryGridViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        Function1 listener = this.adapter.itemClickListener;
        // The listener is checked before the position, so a click with no listener assigned throws
        // even when the cell is no longer bound.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        int position = this.holder.getAbsoluteAdapterPosition();
        // A position of -1 (holder not bound), or one at or past the end after items shrank, ends
        // the click without calling the listener.
        if (position < 0 || position >= this.adapter.items.size()) {
            return Unit.INSTANCE;
        }
        Object obj = this.adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[absoluteAdapterPosition]");
        listener.invoke(obj);
        return Unit.INSTANCE;
    }
}
