/*
 * Retry action for the home screen's error state: invoked with no arguments, it fades out and
 * hides the error container, then asks the home view model to load the home rows again, returning
 * Unit as Function0 requires.
 */
package app.callbacks;

import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.home.viewmodel.HomeViewModel;
import app.ui.ErrorStateBinding;
import app.ui.ShowcaseItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorRetryHandler extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public ErrorRetryHandler(HomeFragment homeFragment) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShowcaseItemBinding showcaseItemBinding = this.fragment.binding;
        Intrinsics.checkNotNull(showcaseItemBinding);
        RelativeLayout relativeLayout = (RelativeLayout) ((ErrorStateBinding) showcaseItemBinding.imageView).containerView;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.error.root");
        // The fade-out animation is started before the view is set to GONE; this is the same
        // container that CallbackDispatcher shows on a failed home result.
        relativeLayout.startAnimation(AnimationUtils.loadAnimation(relativeLayout.getContext(), R.anim.anim_fade_out));
        relativeLayout.setVisibility(8);
        HomeViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadHomeItems();
        return Unit.INSTANCE;
    }
}
