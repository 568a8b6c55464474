/*
 * Forwards a clicked position inside the grid row to the holder's shared item click listener,
 * paired with the PosterRow item the holder was bound to.
 */
package app.listing;

import app.home.model.HomeRow.PosterRow;
import app.listing.ListItemViewHolder.GridRowViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GridRowClickListener extends Lambda implements Function1 {
    public final GridRowViewHolder holder;
    public final PosterRow item;

    /**
     * Creates a new instance of GridRowClickListener.
     */
    public GridRowClickListener(GridRowViewHolder holder, PosterRow item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position arrives boxed as a Number and is reboxed as an Integer to match the
        // listener's (HomeRow, Integer) signature.
        int intValue = ((Number) obj).intValue();
        GridRowViewHolder holder = this.holder;
        holder.getItemClickListener().invoke(this.item, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
