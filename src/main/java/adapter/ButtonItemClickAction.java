/*
 * Click handler that, when run, reports the ImageResult shown in a ButtonViewHolder to that
 * holder's item click listener.
 */
package adapter;

import app.movie3.SearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonItemClickAction extends Lambda implements Function0 {
	
	public final ItemViewHolder.ButtonViewHolder holder;

	public final SearchResult.ImageResult item;

	public ButtonItemClickAction(final ItemViewHolder.ButtonViewHolder buttonviewholder, final SearchResult.ImageResult imageresult) {
		super(0);
		holder = buttonviewholder;
		item = imageresult;
	}

	@Override
	public final Object invoke() {
		// The position is read at click time, not captured, and getItemClickListener throws if no
		// listener was set.
		holder.getItemClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
