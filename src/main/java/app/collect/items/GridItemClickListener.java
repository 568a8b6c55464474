/*
 * Turns a click inside a media row's inner list into an event on the whole row. It forwards the
 * enclosing MediaGalleryItem as CLICK_1, together with the inner index.
 */
package app.collect.items;

import app.collect.items.CollectListItem.MediaGalleryItem;
import app.collect.items.ItemViewHolder.MediaGalleryHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.ClickTarget;
import app.movie3.PersonListItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GridItemClickListener extends Lambda<Unit> implements Function2<PersonListItem, Integer, Unit> {
  public final MediaGalleryHolder holder;
  public final MediaGalleryItem item;

  public GridItemClickListener(MediaGalleryHolder holder, MediaGalleryItem item) {
    super(2);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke(PersonListItem person, Integer idx) {
    // The clicked element must be non-null but is then dropped. Only its index travels on.
    Intrinsics.checkNotNullParameter(person, "<anonymous parameter 0>");
    // The inner list index is sent in place of the adapter position, so for CLICK_1 the listener
    // receives the element's place within the gallery (for example 2 for the third element).
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, idx.intValue());
    return Unit.INSTANCE;
  }
}
