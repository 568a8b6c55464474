/*
 * Runs when a discovery list row is clicked and passes the item captured at bind time to the
 * listener stored in the row's holder.
 */
package discovery.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewClickAction extends Lambda implements Function0 {
    public final BaseDiscoveryViewHolder.DiscoveryItemViewHolder holder;
    public final DiscoveryItem item;

    public ItemViewClickAction(BaseDiscoveryViewHolder.DiscoveryItemViewHolder holder, DiscoveryItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Object invoke() {
        Function1<? super DiscoveryItem, Unit> listener = this.holder.itemClickListener;
        // When the holder has no listener yet, the click throws
        // UninitializedPropertyAccessException rather than being dropped.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
            throw null;
        }
        listener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
