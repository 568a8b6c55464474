/*
 * Click handler that sends the PersonItem of a SubTextViewHolder, with the holder's adapter
 * position, to its sub-item click listener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubTextPersonClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubTextViewHolder holder;
	public final PersonListItem.PersonItem item;

	public SubTextPersonClickAction(final SubItemViewHolder.SubTextViewHolder subtextviewholder, final PersonListItem.PersonItem personItem) {
		super(0);
		holder = subtextviewholder;
		item = personItem;
	}

	@Override
	public final Object invoke() {
		// Throws if no itemSubClickListener was assigned, and passes -1 (NO_POSITION) for an
		// unbound holder.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
