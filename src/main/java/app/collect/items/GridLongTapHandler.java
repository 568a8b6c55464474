/*
 * Forwards a long-tap on a media row to the holder's shared item listener as CLICK_3. The item is
 * the one captured at bind time, and the position is the holder's current adapter position.
 */
package app.collect.items;

import app.collect.items.CollectListItem.MediaGalleryItem;
import app.collect.items.ItemViewHolder.MediaGalleryHolder;
import app.model.ClickTarget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GridLongTapHandler extends Lambda<Unit> implements Function0<Unit> {
  public final MediaGalleryHolder holder;
  public final MediaGalleryItem item;

  public GridLongTapHandler(MediaGalleryHolder holder, MediaGalleryItem item) {
    super(0);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke() {
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_3, holder.getAdapterPosition());
    return Unit.INSTANCE;
  }
}
