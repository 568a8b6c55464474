/*
 * Click handler for a SeasonHolder that reports its SeasonList item to the holder's listener as
 * ClickTarget.CLICK_2.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemInfoAction2 extends Lambda implements Function0 {
	
	public final MultiItemViewHolder.SeasonHolder holder;
	public final DetailItem.SeasonList item;

	public ItemInfoAction2(final MultiItemViewHolder.SeasonHolder seasonholder, final DetailItem.SeasonList seasonList) {
		super(0);
		holder = seasonholder;
		item = seasonList;
	}

	@Override
	public final Object invoke() {
		// A fixed position of 0 is sent instead of the adapter position, so the listener gets no
		// row index from this call.
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_2, 0);
		return Unit.INSTANCE;
	}
}
