/*
 * Forwards a tap on a title banner to the holder's shared item listener as CLICK_1, with the
 * holder's current adapter position.
 */
package app.collect.items;

import app.collect.items.CollectListItem.ListTitleItem;
import app.collect.items.ItemViewHolder.BannerHolder;
import app.model.ClickTarget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BannerTapHandler extends Lambda<Unit> implements Function0<Unit> {
  public final BannerHolder holder;
  public final ListTitleItem item;

  public BannerTapHandler(BannerHolder holder, ListTitleItem item) {
    super(0);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke() {
    // This throws if the holder's itemClickListener was never assigned.
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, holder.getAdapterPosition());
    return Unit.INSTANCE;
  }
}
