/*
 * Click handler for an AboutHolder that reports its PeopleCredits item to the holder's
 * three-argument listener, tagged ClickTarget.CLICK_2.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction2 extends Lambda implements Function0 {
	
	public final MultiItemViewHolder.AboutHolder holder;
	public final DetailItem.PeopleCredits item;

	public ItemClickAction2(final MultiItemViewHolder.AboutHolder aboutholder, final DetailItem.PeopleCredits items) {
		super(0);
		holder = aboutholder;
		item = items;
	}

	@Override
	public final Object invoke() {
		// CLICK_2 separates this tap from the CLICK_1 taps that ItemClickCallback sends for
		// entries of the nested list.
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_2, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
