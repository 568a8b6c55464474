/*
 * Reports a long press on an image row by passing the holder's e() value to its
 * itemLongClickListener through o. It returns false, which tells Android the long click was not
 * consumed; an unset listener reaches e0_2.r and then a throw.
 */
package app.ui.list;

import android.view.View;

import he.l_2;
import app.eventloop.e0_2;

public final class ImageItemLongClickListener implements View.OnLongClickListener {
    public final ItemViewHolder.ImageViewHolder holder;

    public ImageItemLongClickListener(ItemViewHolder.ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ItemViewHolder.ImageViewHolder imageViewHolder = this.holder;
        e0_2.j(imageViewHolder, "this$0");
        l_2 listener = imageViewHolder.itemLongClickListener;
        if (listener == null) {
            e0_2.r("itemLongClickListener");
            throw null;
        }
        listener.o(imageViewHolder.e());
        return false;
    }
}
