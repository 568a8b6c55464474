/*
 * Forwards a tap on a people row as a whole to the holder's shared listener as CLICK_2, with the
 * current adapter position. Inner-list clicks travel separately as CLICK_1.
 */
package app.collect.items;

import app.collect.items.CollectListItem.PeopleItem;
import app.collect.items.ItemViewHolder.PeopleHolder;
import app.model.ClickTarget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ListRowTapHandler extends Lambda<Unit> implements Function0<Unit> {
  public final PeopleHolder holder;
  public final PeopleItem item;

  public ListRowTapHandler(PeopleHolder holder, PeopleItem item) {
    super(0);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke() {
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_2, holder.getAdapterPosition());
    return Unit.INSTANCE;
  }
}
