package app.wishlist;

import android.support.v4.media.a_2;

import androidx.activity.l_2;

import app.base.BaseFragment;
import app.eventloop.Intrinsics;
import app.model.ContentKind;
import app.model.MediaKind;
import app.profile.viewmodel.DeletePeopleAction;
import app.profile.viewmodel.RatingViewModel;
import app.ui.list.ListItem;
import app.util.compat.CompatUtils;

import core.Unit;

import errors.UnmatchedBranchException;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Removes the item at position from the list type the fragment currently shows.
 */
public final class ItemClickAction extends LambdaBase implements Function0 {
	public final WishListFragment fragment;

	public final int position;

	@Override
	public final Object invoke() {
		WishListFragment fragment = this.fragment;
		int defaultFlags = WishListFragment.defaultFlags;
		// The item at position is read three times. Position must be a valid index, and the list
		// must not change between the reads.
		Object o = fragment.getAdapter().items.get(position);
		Intrinsics.checkNotNullExpressionValue(o, "mainAdapter.items[position]");
		ListItem item = (ListItem) o;
		int id;
		if (item instanceof ListItem.AccountItem) {
			id = ((ListItem.AccountItem) item).data.id;
		} else if (item instanceof ListItem.MediaItem) {
			id = ((ListItem.MediaItem) item).data.id;
		} else {
			if (!(item instanceof ListItem.ChatItem)) {
				throw new UnmatchedBranchException((a_2) null);
			}
			id = ((ListItem.ChatItem) item).data.id;
		}
		ListItem item1 = this.fragment.getAdapter().items.get(position);
		MediaKind mediaKind;
		// MediaItem maps to PEOPLE, AccountItem to MOVIE, ChatItem to TV. contentKind is MOVIE
		// only for AccountItem and TV otherwise.
		if (item1 instanceof ListItem.MediaItem) {
			mediaKind = MediaKind.PEOPLE;
		} else if (item1 instanceof ListItem.AccountItem) {
			mediaKind = MediaKind.MOVIE;
		} else {
			if (!(item1 instanceof ListItem.ChatItem)) {
				throw new UnmatchedBranchException((a_2) null);
			}
			mediaKind = MediaKind.TV;
		}
		ContentKind contentKind = (ListItem) this.fragment.getAdapter().items.get(position) instanceof ListItem.AccountItem ? ContentKind.MOVIE : ContentKind.TV;
		// Ordinal 0 unfavorites, 1 takes the item off the wishlist, 2 deletes the rating by id as
		// a string. Any other ordinal runs DeletePeopleAction.
		int ordinal = BaseFragment.args.getListType(fragment.w).ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal != 2) {
					RatingViewModel viewModel = WishListFragment.getListViewModel(fragment);
					l_2.u(CompatUtils.viewModelScope(viewModel), null, 0, new DeletePeopleAction(viewModel, id, null), 3);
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
