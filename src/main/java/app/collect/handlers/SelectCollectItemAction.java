/*
 * Handles a tap on an item while selection is active. It toggles the adapter row at the given
 * position, passes that item to the view model's updateItemSelect and calls updateSelectedCount on
 * the fragment. The toggle runs before the item is read, so the view model receives the item after
 * the toggle.
 */
package app.collect.handlers;

import app.collect.viewmodel.CollectDetailsViewModel;
import app.collection2.CollectItem;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectCollectItemAction extends Lambda implements Function1 {
    public final CollectListFragment fragment;

    @Override
    public final Object invoke(Object p) {
        int position = ((Number)p).intValue();
        CollectListFragment collectListFragment = this.fragment;
        int i = CollectListFragment.initialFlag;
        collectListFragment.getAdapter().toggleChecked(position);
        CollectDetailsViewModel viewModel = fragment.getViewModel();
        // position must be a valid index into the adapter's items, or get throws
        // IndexOutOfBoundsException.
        Object item = fragment.getAdapter().items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mainAdapter.items[position]");
        viewModel.updateItemSelect((CollectItem)item);
        CollectListFragment.updateSelectedCount(fragment);
        return Unit.INSTANCE;
    }
   
   public SelectCollectItemAction(final CollectListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
