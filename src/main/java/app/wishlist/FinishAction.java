/*
 * A callback that closes the activity hosting a WishTableFragment; when the fragment is not
 * attached, getActivity returns null and the call does nothing.
 */
package app.wishlist;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.wishlist.WishTableFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
	public final WishTableFragment fragment;

	@Override
	public final Object invoke() {
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
		return Unit.INSTANCE;
	}

	public FinishAction(WishTableFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
