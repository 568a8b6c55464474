package app.wishlist;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.wishlist.WishTableFragment;

import core.Unit;

import functions.Function0;

import lambdas.LambdaBase;

/**
 * Finishes the host activity. Does nothing when no activity is returned.
 */
public final class FinishAction extends LambdaBase implements Function0 {
	public final WishTableFragment fragment;

	@Override
	public final Object invoke() {
		Activity activity = fragment.f();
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
