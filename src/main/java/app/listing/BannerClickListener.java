/*
 * Turns a clicked banner position into a call on the holder's item click listener, passing the
 * banner row item and the position as an int.
 */
package app.listing;

import app.home.model.HomeRow.EmptyRow;
import app.listing.ListItemViewHolder.BannerPagerViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerClickListener extends Lambda implements Function1 {
    public final BannerPagerViewHolder holder;
    public final EmptyRow item;

    /**
     * Creates a new instance of BannerClickListener.
     */
    public BannerClickListener(BannerPagerViewHolder holder, EmptyRow item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        BannerPagerViewHolder holder = this.holder;
        // getItemClickListener throws if the holder's listener was never assigned, so the listener
        // must be set before any click arrives.
        holder.getItemClickListener().invoke(this.item, intValue);
        return Unit.INSTANCE;
    }
}
