package app.list;

import wd.l_2;

/**
 * Sends a URL item and holder.e() to the holder's click listener, and throws if none was assigned.
 */
public final class ItemClickActionTwo extends ie.h_2 implements he.a_2 {
    public final BaseViewHolder.ProfileViewHolder holder;
    public final ListItem.UrlItem item;

    public ItemClickActionTwo(BaseViewHolder.ProfileViewHolder holder, ListItem.UrlItem item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object b() {
        holder.getItemClickListener().m(item, holder.e());
        return l_2.a;
    }
}
