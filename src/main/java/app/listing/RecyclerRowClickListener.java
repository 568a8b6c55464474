/*
 * Forwards a clicked position from the recycler row to the holder's shared item click listener,
 * paired with the ContentRow item captured when the callback was created.
 */
package app.listing;

import app.home.model.HomeRow.ContentRow;
import app.listing.ListItemViewHolder.RecyclerRowViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecyclerRowClickListener extends Lambda implements Function1 {
    public final RecyclerRowViewHolder holder;
    public final ContentRow item;

    /**
     * Creates a new instance of RecyclerRowClickListener.
     */
    public RecyclerRowClickListener(RecyclerRowViewHolder holder, ContentRow item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, a click reported as 3 becomes the call listener(item, 3); if no listener
        // was set on the holder, the getter throws.
        int intValue = ((Number) obj).intValue();
        RecyclerRowViewHolder holder = this.holder;
        holder.getItemClickListener().invoke(this.item, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
