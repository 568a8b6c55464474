/*
 * Click handler for a MediaHolder that reports its VideosAndImages item with ClickTarget.CLICK_2
 * and the current adapter position.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemPlayAction extends Lambda implements Function0 {
	
	public final MultiItemViewHolder.MediaHolder holder;
	public final DetailItem.VideosAndImages item;

	public ItemPlayAction(final MultiItemViewHolder.MediaHolder mediaholder, final DetailItem.VideosAndImages videos) {
		super(0);
		holder = mediaholder;
		item = videos;
	}

	@Override
	public final Object invoke() {
		// It uses the same item and holder as ItemInfoAction; only the target differs, CLICK_2
		// here against CLICK_3 there.
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_2, holder.getBindingAdapterPosition());
		return Unit.INSTANCE;
	}
}
