/*
 * Click handler for an EpisodeHolder that reports its EpisodeItem to the holder's listener as
 * ClickTarget.CLICK_1.
 */
package adapter;

import app.model.ClickTarget;
import app.movie3.DetailItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction2 extends Lambda implements Function0 {
	
	public final MultiItemViewHolder.EpisodeHolder holder;
	public final DetailItem.EpisodeItem item;

	public ItemSelectAction2(final MultiItemViewHolder.EpisodeHolder episodeholder, final DetailItem.EpisodeItem episodeItem) {
		super(0);
		holder = episodeholder;
		item = episodeItem;
	}
	
	@Override
	public final Object invoke() {
		// 0 is sent as the position, not the adapter position, so listeners get no row index from
		// this call.
		holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, 0);
		return Unit.INSTANCE;
	}
}
