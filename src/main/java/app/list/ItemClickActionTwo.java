/*
 * Click action pairing a ProfileViewHolder with a UrlItem; invoke sends the item and current
 * position to the holder's listener.
 */
package app.list;

import kotlin.Unit;

public final class ItemClickActionTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseViewHolder.ProfileViewHolder holder;
    public final ListItem.UrlItem item;

    public ItemClickActionTwo(BaseViewHolder.ProfileViewHolder holder, ListItem.UrlItem item) {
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
