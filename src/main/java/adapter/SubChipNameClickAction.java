/*
 * Click handler that reports the NameItem of a SubChipViewHolder, with the holder's adapter
 * position, to its sub-item click listener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubChipNameClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubChipViewHolder holder;
	public final PersonListItem.NameItem item;

	public SubChipNameClickAction(final SubItemViewHolder.SubChipViewHolder subchipviewholder, final PersonListItem.NameItem nameItem) {
		super(0);
		holder = subchipviewholder;
		item = nameItem;
	}

	@Override
	public final Object invoke() {
		// The position reflects the row at tap time, not at binding time.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
