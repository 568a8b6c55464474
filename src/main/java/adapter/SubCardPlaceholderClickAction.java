/*
 * Click handler that sends the PlaceholderItem bound to a SubCardViewHolder, together with the
 * holder's current adapter position, to its sub-item click listener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubCardPlaceholderClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubCardViewHolder holder;
	public final PersonListItem.PlaceholderItem item;
	
	public SubCardPlaceholderClickAction(final SubItemViewHolder.SubCardViewHolder subcardviewholder, final PersonListItem.PlaceholderItem placeholderItem) {
		super(0);
		holder = subcardviewholder;
		item = placeholderItem;
		
	}
	
	@Override
	public final Object invoke() {
		// getItemSubClickListener throws UninitializedPropertyAccessException when no listener was
		// set.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
