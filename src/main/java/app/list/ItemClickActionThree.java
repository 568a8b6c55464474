/*
 * Click action pairing a TvViewHolder with a CreditItem; invoke passes the item and current
 * position to the holder's listener.
 */
package app.list;

import kotlin.Unit;

public final class ItemClickActionThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseViewHolder.TvViewHolder holder;
    public final ListItem.CreditItem item;

    public ItemClickActionThree(BaseViewHolder.TvViewHolder holder, ListItem.CreditItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Throws if itemClickListener was never set; the position is read at click time.
        holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
        return Unit.INSTANCE;
    }
}
