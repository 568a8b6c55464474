/*
 * One Observer class serves two observed streams of WishListFragment, chosen by kind: kind 0
 * receives Result values for the list and any other kind receives the loading Boolean. On success
 * it replaces the adapter's items, shows the empty view only for an empty list, hides the error
 * view and re-attaches the item decoration. On Failure, Error or InvalidToken it shows the error
 * or empty view only when the adapter holds no items. The other branch toggles the progress bar.
 */
package app.wishlist;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.flow.Result;
import app.listener.ListenerHelper;
import app.ui.ListStateBinding;
import app.ui.list.WishlistAdapter;
import app.ui2.ItemDecoration;

import java.util.List;
import java.util.Objects;

public final class WishObserver implements Observer<Object> {
	public final int kind;
	public final WishListFragment owner;

	@Override
	public final void onChanged(Object o) {
		int kind = this.kind;
		// These are the View visibility constants: 8 is GONE and 0 is VISIBLE. Visibility starts
		// as GONE and is switched to VISIBLE only in the cases below.
		int visibility = 8;
		int visible = 0;
		switch (kind) {
			case 0:
			{
				WishListFragment owner = this.owner;
				Result result = (Result) o;
				int defaultFlags = WishListFragment.defaultFlags;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				if (result instanceof Result.Success) {
					WishlistAdapter adapter = owner.getAdapter();
					Result.Success success = (Result.Success) result;
					List list = (List) success.data;
					Objects.requireNonNull(adapter);
					Intrinsics.checkNotNullParameter(list, "newList");
					// Both sizes are read before the items are replaced, so the adapter is told the
					// old count and the new count.
					int oldSize = adapter.items.size();
					int newSize = list.size();
					adapter.items.clear();
					adapter.items.addAll(list);
					// Removing the whole old range and inserting the whole new range redraws every
					// row. With oldSize 5 and newSize 3, positions 0–4 are removed and then 0–2
					// are inserted.
					adapter.notifyItemRangeRemoved(0, oldSize);
					adapter.notifyItemRangeInserted(0, newSize);
					ListStateBinding binding = owner.binding;
					Intrinsics.checkNotNull(binding);
					View view = binding.emptyState.getRoot();
					Intrinsics.checkNotNullExpressionValue(view, "binding.empty.root");
					view.setVisibility(!((List) success.data).isEmpty() ? 8 : visible);
					ListStateBinding binding1 = owner.binding;
					Intrinsics.checkNotNull(binding1);
					((RelativeLayout) binding1.errorState.root).setVisibility(8);
					ListStateBinding binding2 = owner.binding;
					Intrinsics.checkNotNull(binding2);
					RecyclerView recyclerView = binding2.recyclerView;
					Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.wishlistRecyclerView");
					ItemDecoration itemDecoration = owner.itemDecoration;
					// Removing the decoration before adding it again stops it being applied twice
					// when several successes arrive.
					if (itemDecoration != null) {
						recyclerView.removeItemDecoration(itemDecoration);
					}
					ListStateBinding binding3 = owner.binding;
					Intrinsics.checkNotNull(binding3);
					binding3.recyclerView.addItemDecoration(owner.itemDecoration);
				} else {
					View target;
					if (result instanceof Result.Failure) {
						ListStateBinding binding = owner.binding;
						Intrinsics.checkNotNull(binding);
						target = (RelativeLayout) binding.errorState.root;
						Intrinsics.checkNotNullExpressionValue(target, "binding.error.root");
						// A failure while items are already on screen leaves the error view GONE,
						// so the earlier data stays visible instead of being covered.
						if (owner.getAdapter().items.isEmpty()) {
							visibility = 0;
						}
					} else if (result instanceof Result.Error) {
						ListStateBinding binding = owner.binding;
						Intrinsics.checkNotNull(binding);
						target = binding.emptyState.getRoot();
						Intrinsics.checkNotNullExpressionValue(target, "binding.empty.root");
						if (owner.getAdapter().items.isEmpty()) {
							visibility = 0;
						}
					} else {
						// Any other Result subtype returns without touching either view.
						if (!(result instanceof Result.InvalidToken)) {
							return;
						}
						ListStateBinding binding = owner.binding;
						Intrinsics.checkNotNull(binding);
						target = binding.emptyState.getRoot();
						Intrinsics.checkNotNullExpressionValue(target, "binding.empty.root");
						if (owner.getAdapter().items.isEmpty()) {
							visibility = 0;
						}
					}
					target.setVisibility(visibility);
				}
				return;
			}
			default:
			{
				WishListFragment owner = this.owner;
				Boolean isLoading = (Boolean) o;
				int defaultFlags = WishListFragment.defaultFlags;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				ListStateBinding binding = owner.binding;
				Intrinsics.checkNotNull(binding);
				ProgressBar progressBar = (ProgressBar) binding.loadingState.root;
				// The bar is VISIBLE when ListenerHelper.check returns true for the emitted value,
				// and GONE otherwise.
				progressBar.setVisibility(ListenerHelper.check(progressBar, "binding.loading.root", isLoading, "it") ? 0 : visibility);
			}
		}
	}

	public WishObserver(WishListFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
