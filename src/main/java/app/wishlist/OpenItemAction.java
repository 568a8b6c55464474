/*
 * A one-argument callback that opens the details screen for a clicked list item. It takes the data
 * of an AccountItem, ChatItem or MediaItem and hands it, together with the result of fragment.f(),
 * to DetailsNavigator's shared launcher.
 */
package app.wishlist;

import androidx.fragment.app.r_2;

import app.eventloop.Intrinsics;
import app.ui.list.ListItem;
import app.ui2.DetailsNavigator;

import core.Unit;

import functions.OneArgFunction;

import lambdas.LambdaBase;

public final class OpenItemAction extends LambdaBase implements OneArgFunction {
	public final WishListFragment fragment;

	@Override
	public final Object invoke(Object value) {
		// A non-ListItem argument fails this cast with ClassCastException. A ListItem of any other
		// subtype passes through without opening anything.
		ListItem item = (ListItem) value;
		Intrinsics.checkNotNullParameter(item, "item");
		DetailsNavigator.DetailsLauncher launcher;
		r_2 activity;
		Object data;
		if (item instanceof ListItem.AccountItem) {
			launcher = DetailsNavigator.launcher;
			activity = fragment.f();
			data = ((ListItem.AccountItem) item).data;
			launcher.openDetails(activity, data);
		} else if (item instanceof ListItem.ChatItem) {
			launcher = DetailsNavigator.launcher;
			activity = fragment.f();
			data = ((ListItem.ChatItem) item).data;
			launcher.openDetails(activity, data);
		} else if (item instanceof ListItem.MediaItem) {
			launcher = DetailsNavigator.launcher;
			activity = fragment.f();
			data = ((ListItem.MediaItem) item).data;
			launcher.openDetails(activity, data);
		}
		return Unit.INSTANCE;
	}

	public OpenItemAction(WishListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
