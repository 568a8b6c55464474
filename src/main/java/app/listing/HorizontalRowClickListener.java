/*
 * Forwards a clicked position inside the horizontal row's inner list to the holder's item click
 * listener, together with the GridRow item the holder was bound to.
 */
package app.listing;

import app.home.model.HomeRow.GridRow;
import app.listing.ListItemViewHolder.HorizontalRowViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HorizontalRowClickListener extends Lambda implements Function1 {
    public final HorizontalRowViewHolder holder;
    public final GridRow item;

    public HorizontalRowClickListener(HorizontalRowViewHolder horizontalRowViewHolder, GridRow gridRow) {
        // Arity one tells Kotlin's function machinery that invoke takes a single argument, the
        // clicked position.
        super(1);
        this.holder = horizontalRowViewHolder;
        this.item = gridRow;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        HorizontalRowViewHolder holder = this.holder;
        holder.getItemClickListener().invoke(this.item, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
