/*
 * A callback bound to one adapter position in WishListFragment that reads the item there to get an
 * id plus a media and content kind. It then picks a view model call from the list type in the
 * fragment's arguments: a setter with false, or a delete.
 */
package app.wishlist;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.model.ContentKind;
import app.model.MediaKind;
import app.profile.viewmodel.DeletePeopleActionKt;
import app.profile.viewmodel.RatingViewModel;
import app.ui.list.ListItem;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
	public final WishListFragment fragment;

	public final int position;

	@Override
	public final Unit invoke() {
		WishListFragment fragment = this.fragment;
		int defaultFlags = WishListFragment.defaultFlags;
		// The position must still be valid when invoke runs. The item is read again for each kind
		// below, so all three reads assume the adapter list has not changed in between.
		Object o = fragment.getAdapter().items.get(position);
		Intrinsics.checkNotNullExpressionValue(o, "mainAdapter.items[position]");
		ListItem item = (ListItem) o;
		int id;
		if (item instanceof ListItem.AccountItem) {
			id = ((ListItem.AccountItem) item).data.id;
		} else if (item instanceof ListItem.MediaItem) {
			id = ((ListItem.MediaItem) item).data.id;
		} else {
			// An item that is none of the three known ListItem subtypes throws
			// NoWhenBranchMatchedException. ChatItem supplies its tvId rather than an id field.
			if (!(item instanceof ListItem.ChatItem)) {
				throw new NoWhenBranchMatchedException();
			}
			id = ((ListItem.ChatItem) item).data.tvId;
		}
		ListItem item1 = this.fragment.getAdapter().items.get(position);
		MediaKind mediaKind;
		if (item1 instanceof ListItem.MediaItem) {
			mediaKind = MediaKind.PEOPLE;
		} else if (item1 instanceof ListItem.AccountItem) {
			mediaKind = MediaKind.MOVIE;
		} else {
			if (!(item1 instanceof ListItem.ChatItem)) {
				throw new NoWhenBranchMatchedException();
			}
			mediaKind = MediaKind.TV;
		}
		// Only AccountItem maps to ContentKind.MOVIE; the other two kinds map to TV, and this
		// value is used only by deleteRating.
		ContentKind contentKind = (ListItem) this.fragment.getAdapter().items.get(position) instanceof ListItem.AccountItem ? ContentKind.MOVIE : ContentKind.TV;
		// Ordinal 0 calls setAsFavorite and 1 calls setToWishlist, both with false. Ordinal 2
		// calls deleteRating with the id as a string and two zeros. Any other ordinal deletes
		// through deletePeople on the view model's scope.
		int ordinal = BaseFragment.args.getListType(fragment.getArguments()).ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					RatingViewModel viewModel = WishListFragment.getListViewModel(fragment);
					DeletePeopleActionKt.deletePeople(viewModel, id, ViewModelKt.getViewModelScope(viewModel));
				} else {
					WishListFragment.getListViewModel(fragment).deleteRating(String.valueOf(id), contentKind, 0, 0);
				}
			} else {
				WishListFragment.getListViewModel(fragment).setToWishlist(id, mediaKind, false);
			}
		} else {
			WishListFragment.getListViewModel(fragment).setAsFavorite(id, mediaKind, false);
		}
		return Unit.INSTANCE;
	}

	public ItemClickAction(WishListFragment fragment, int position) {
		super(0);
		this.fragment = fragment;
		this.position = position;
	}
}
