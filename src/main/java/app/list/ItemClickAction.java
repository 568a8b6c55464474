package app.list;

import wd.l_2;

/**
 * Sends a cast item and holder.e() to the holder's click listener.
 */
public final class ItemClickAction extends ie.h_2 implements he.a_2 {
    public final BaseViewHolder.MovieViewHolder holder;
    public final ListItem.CastItem item;

    public ItemClickAction(BaseViewHolder.MovieViewHolder holder, ListItem.CastItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object b() {
        // Throws if itemClickListener was never assigned on this holder.
        holder.getItemClickListener().m(item, holder.e());
        return l_2.a;
    }
}
