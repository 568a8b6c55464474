/*
 * Turns a click inside a people row's inner list into an event on the whole row. It forwards the
 * enclosing PeopleItem as CLICK_1, with the inner index and not the adapter position.
 */
package app.collect.items;

import app.collect.items.CollectListItem.PeopleItem;
import app.collect.items.ItemViewHolder.PeopleHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.ClickTarget;
import app.movie3.PersonListItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ListRowItemClickListener extends Lambda<Unit> implements Function2<PersonListItem, Integer, Unit> {
  public final PeopleHolder holder;
  public final PeopleItem item;

  public ListRowItemClickListener(PeopleHolder holder, PeopleItem item) {
    super(2);
    this.holder = holder;
    this.item = item;
  }

  @Override
  public Unit invoke(PersonListItem person, Integer idx) {
    // The clicked person must be non-null, but only the index is passed on.
    Intrinsics.checkNotNullParameter(person, "<anonymous parameter 0>");
    // For example, a tap on the fourth person sends index 3. The row's own adapter position is not
    // sent at all.
    holder.getItemClickListener().invoke(item, ClickTarget.CLICK_1, idx.intValue());
    return Unit.INSTANCE;
  }
}
