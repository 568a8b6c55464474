/*
 * Click handler that, when run, reports the TvShowResult shown in a CardViewHolder to that
 * holder's item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardItemClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.CardViewHolder holder;
	public final SearchResult.TvShowResult item;

	public CardItemClickAction(final ItemViewHolder.CardViewHolder cardViewHolder, final SearchResult.TvShowResult tvShowResult) {
		super(0);
		holder = cardViewHolder;
		item = tvShowResult;
	}
	
	@Override
	public final Object invoke() {
		// The adapter position is read on each click, so it follows any moves made after binding.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
