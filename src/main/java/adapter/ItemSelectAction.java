/*
 * Click handler for a CollectionHolder that reports its BackdropItem to the holder's listener as
 * ClickTarget.CLICK_1.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda implements Function0 {
	
	public final MultiItemViewHolder.CollectionHolder holder;
	public final DetailItem.BackdropItem item;

	public ItemSelectAction(final MultiItemViewHolder.CollectionHolder collectionholder, final DetailItem.BackdropItem items) {
		super(0);
		holder = collectionholder;
		item = items;
	}

	@Override
	public final Object invoke() {
		// The position is always sent as 0 rather than read from the holder, and
		// getItemClickListener throws if the listener is unset.
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, 0);
		return Unit.INSTANCE;
	}
}
