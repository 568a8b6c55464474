/*
 * Click handler that reports the DetailedResult bound to a ChipViewHolder, with the holder's
 * adapter position, to that holder's item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSubClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.ChipViewHolder holder;

	public final SearchResult.DetailedResult item;

	public ItemSubClickAction(final ItemViewHolder.ChipViewHolder chipviewholder, final SearchResult.DetailedResult detailedresult) {
		super(0);
		holder = chipviewholder;
		item = detailedresult;
	}

	@Override
	public final Object invoke() {
		// The position is looked up on each click, and -1 (NO_POSITION) comes through if the
		// holder is unbound.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
