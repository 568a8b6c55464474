/*
 * Click handler that sends the PosterItem bound to a SubButtonViewHolder, with the holder's
 * adapter position, to its itemSubClickListener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubButtonPosterClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubButtonViewHolder holder;
	public final PersonListItem.PosterItem item;
	
	public SubButtonPosterClickAction(final SubItemViewHolder.SubButtonViewHolder subbuttonviewholder, final PersonListItem.PosterItem posterItem) {
		super(0);
		holder = subbuttonviewholder;
		item = posterItem;
	}
	
	@Override
	public final Object invoke() {
		// The position is read on each click, giving NO_POSITION (-1) for an unbound holder.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
