/*
 * Two-argument callback for the nested list inside an AboutHolder; a tap on any inner entry is
 * reported as a CLICK_1 on the outer PeopleCredits item.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements Function2 {
	
	public final MultiItemViewHolder.AboutHolder holder;
	public final DetailItem.PeopleCredits item;

	public ItemClickCallback(final MultiItemViewHolder.AboutHolder aboutholder, final DetailItem.PeopleCredits items) {
		super(2);
		holder = aboutholder;
		item = items;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		PersonListItem personListItem = (PersonListItem) p1;
		int position = ((Number) p2).intValue();
		Intrinsics.checkNotNullParameter(personListItem, "<anonymous parameter 0>");
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, position);
		return Unit.INSTANCE;
	}
}
