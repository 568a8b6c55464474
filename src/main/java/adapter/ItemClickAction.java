/*
 * Click handler that sends the PersonResult bound to a TextViewHolder, with the holder's position,
 * to that holder's item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.TextViewHolder holder;

	public final SearchResult.PersonResult item;

	public ItemClickAction(final ItemViewHolder.TextViewHolder textviewholder, final SearchResult.PersonResult personresult) {
		super(0);
		holder = textviewholder;
		item = personresult;
	}

	@Override
	public final Object invoke() {
		// RecyclerView gives NO_POSITION (-1) here if the holder is not currently bound.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
