/*
 * Forwards a tap on a details-item view to the holder's shared item listener as CLICK_1.
 */
package app.collect.items;

import app.collect.items.CollectListItem.DetailsItem;
import app.collect.items.ItemViewHolder.PosterHolder;
import app.model.ClickTarget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BannerItemClickListener extends Lambda<Unit> implements Function0<Unit> {
  public final PosterHolder holder;
  public final DetailsItem item;

  public BannerItemClickListener(PosterHolder holder, DetailsItem item) {
    super(0);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke() {
    // The position is read when the tap happens, not when the view was bound. It can be
    // RecyclerView.NO_POSITION (-1) if the holder has no position at that moment.
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, holder.getAdapterPosition());
    return Unit.INSTANCE;
  }
}
