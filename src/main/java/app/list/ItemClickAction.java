/*
 * Click action pairing a MovieViewHolder with a CastItem; invoke forwards the item and the
 * holder's current position to the holder's click listener.
 */
package app.list;

import kotlin.Unit;

public final class ItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseViewHolder.MovieViewHolder holder;
    public final ListItem.CastItem item;

    public ItemClickAction(BaseViewHolder.MovieViewHolder holder, ListItem.CastItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The position is read when invoke runs, not when the action was built. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
        return Unit.INSTANCE;
    }
}
