/*
 * Forwards a tap on a text row: when b() runs, the captured ListItem, which may be any subtype,
 * goes to the holder's itemClickListener through o and wd.l_2.a is returned; an unset listener
 * reaches e0_2.r and a throw.
 */
package app.ui.list;

import he.l_2;
import ie.h_2;
import app.eventloop.e0_2;

public final class TextItemClickAction extends h_2 implements he.a_2 {
    public final ItemViewHolder.TextViewHolder holder;
    public final ListItem item;

    public TextItemClickAction(ItemViewHolder.TextViewHolder textViewHolder, ListItem listItem) {
        super(0);
        this.holder = textViewHolder;
        this.item = listItem;
    }

    @Override // he.a_2
    public final Object b() {
        l_2 listener = this.holder.itemClickListener;
        if (listener == null) {
            e0_2.r("itemClickListener");
            throw null;
        }
        listener.o(this.item);
        return wd.l_2.a;
    }
}
