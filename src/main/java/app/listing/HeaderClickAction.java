/*
 * Zero-argument callback for a header row: invoking it reports the bound TitledRow item to the
 * holder's item click listener.
 */
package app.listing;

import app.home.model.HomeRow.TitledRow;
import app.listing.ListItemViewHolder.HeaderViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HeaderClickAction extends Lambda implements Function0 {
    public final HeaderViewHolder holder;
    public final TitledRow item;

    public HeaderClickAction(HeaderViewHolder headerViewHolder, TitledRow titledRow) {
        super(0);
        this.holder = headerViewHolder;
        this.item = titledRow;
    }

    @Override
    public final Object invoke() {
        HeaderViewHolder holder = this.holder;
        // A header has no inner items, so position 0 is always reported; the listener must already
        // be set or the getter throws.
        holder.getItemClickListener().invoke(this.item, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
