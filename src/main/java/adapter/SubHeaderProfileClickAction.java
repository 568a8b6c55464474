/*
 * Click handler that reports the ProfileItem of a SubHeaderViewHolder, with its current adapter
 * position, to the holder's sub-item click listener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubHeaderProfileClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubHeaderViewHolder holder;
	public final PersonListItem.ProfileItem item;

	public SubHeaderProfileClickAction(SubItemViewHolder.SubHeaderViewHolder subheaderviewholder, final PersonListItem.ProfileItem profileItem) {
		super(0);
		holder = subheaderviewholder;
		item = profileItem;
	}
	
	@Override
	public final Object invoke() {
		// Fails with UninitializedPropertyAccessException if itemSubClickListener is still null.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
