/*
 * Two-argument callback used by a MediaHolder's nested list; any inner tap becomes a CLICK_1 on
 * the outer VideosAndImages item.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import app.movie3.PersonListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectCallback2 extends Lambda implements Function2 {
	
	public final MultiItemViewHolder.MediaHolder holder;
	public final DetailItem.VideosAndImages item;

	public ItemSelectCallback2(final MultiItemViewHolder.MediaHolder mediaholder, final DetailItem.VideosAndImages videos) {
		super(2);
		holder = mediaholder;
		item = videos;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final PersonListItem personListItem = (PersonListItem) p1;
		final int position = ((Number) p2).intValue();
		Intrinsics.checkNotNullParameter(personListItem, "<anonymous parameter 0>");
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, position);
		return Unit.INSTANCE;
	}
}
