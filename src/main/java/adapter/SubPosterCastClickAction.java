/*
 * Click handler that sends the CastMember bound to a SubPosterViewHolder, with the holder's
 * adapter position, to its sub-item click listener.
 */
package adapter;

import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubPosterCastClickAction extends Lambda implements Function0 {
	
	public final SubItemViewHolder.SubPosterViewHolder holder;
	public final PersonListItem.CastMember item;

	public SubPosterCastClickAction(final SubItemViewHolder.SubPosterViewHolder subpostervieholder, final PersonListItem.CastMember castMember) {
		super(0);
		holder = subpostervieholder;
		item = castMember;
	}
	
	@Override
	public final Object invoke() {
		// The position is looked up at click time, so moves made after binding are reflected.
		holder.getItemSubClickListener().invoke(item, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
