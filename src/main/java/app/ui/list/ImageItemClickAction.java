/*
 * Forwards a tap on an image row: when b() runs, the captured MediaItem goes to the holder's
 * itemClickListener through o, and wd.l_2.a is returned; an unset listener instead reaches e0_2.r
 * and then a throw.
 */
package app.ui.list;

import he.l_2;
import ie.h_2;
import app.eventloop.e0_2;

public final class ImageItemClickAction extends h_2 implements he.a_2 {
    public final ItemViewHolder.ImageViewHolder holder;
    public final ListItem.MediaItem item;

    public ImageItemClickAction(ItemViewHolder.ImageViewHolder imageViewHolder, ListItem.MediaItem mediaItem) {
        super(0);
        this.holder = imageViewHolder;
        this.item = mediaItem;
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
