/*
 * Click handler that reports the MovieResult bound to a PosterViewHolder, with the holder's
 * position at click time, to its item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PosterItemClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.PosterViewHolder holder;

	public final SearchResult.MovieResult item;

	public PosterItemClickAction(final ItemViewHolder.PosterViewHolder posterviewholder, final SearchResult.MovieResult movieresult) {
		super(0);
		holder = posterviewholder;
		item = movieresult;
	}
	
	@Override
	public final Object invoke() {
		// Throws if the holder's listener was never assigned.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
