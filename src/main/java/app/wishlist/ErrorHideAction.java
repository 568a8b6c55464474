/*
 * A no-argument callback for WishListFragment that reloads the list and then hides the error
 * panel. It passes the media type and list type read from the fragment's arguments to the view
 * model's updateFilter, then fades the error view out and sets it to GONE (8).
 */
package app.wishlist;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ListStateBinding;

import com.torletix.tmdb.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import wishlist.viewmodel.WishListViewModel;

public final class ErrorHideAction extends Lambda implements Function0 {
	public final WishListFragment fragment;

	public ErrorHideAction(WishListFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		WishListFragment fragment = this.fragment;
		int defaultFlags = WishListFragment.defaultFlags;
		WishListViewModel viewModel = fragment.getMediaViewModel();
		BaseFragment.Args args = BaseFragment.args;
		viewModel.updateFilter(args.getMediaType(fragment.getArguments()), args.getListType(fragment.getArguments()));
		ListStateBinding binding = fragment.binding;
		// This throws if the fragment's view binding has already been cleared, so the callback
		// must only run while the view exists.
		Intrinsics.checkNotNull(binding);
		View view = (RelativeLayout) binding.errorState.root;
		Intrinsics.checkNotNullExpressionValue(view, "binding.error.root");
		view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out));
		view.setVisibility(8);
		return Unit.INSTANCE;
	}
}
