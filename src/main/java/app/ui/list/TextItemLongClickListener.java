/*
 * Reports a long press on a text row by passing the holder's e() value to its
 * itemLongClickListener through o. It returns false, which tells Android the long click was not
 * consumed; an unset listener reaches e0_2.r and then a throw.
 */
package app.ui.list;

import android.view.View;

import he.l_2;
import app.eventloop.e0_2;

public final class TextItemLongClickListener implements View.OnLongClickListener {
    public final ItemViewHolder.TextViewHolder holder;

    public TextItemLongClickListener(ItemViewHolder.TextViewHolder textViewHolder) {
        this.holder = textViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ItemViewHolder.TextViewHolder textViewHolder = this.holder;
        e0_2.j(textViewHolder, "this$0");
        l_2 listener = textViewHolder.itemLongClickListener;
        if (listener == null) {
            e0_2.r("itemLongClickListener");
            throw null;
        }
        listener.o(textViewHolder.e());
        return false;
    }
}
