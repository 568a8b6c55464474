/*
 * Click handler that passes the TitleResult of a HeaderViewHolder, with the holder's current
 * adapter position, to its item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderItemClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.HeaderViewHolder holder;
	public final SearchResult.TitleResult item;
	
	public HeaderItemClickAction(final ItemViewHolder.HeaderViewHolder headerViewHolder, final SearchResult.TitleResult titleResult) {
		super(0);
		holder = headerViewHolder;
		item = titleResult;
	}
	
	@Override
	public final Object invoke() {
		// Throws UninitializedPropertyAccessException if the holder's itemClickListener is still
		// null.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
