/*
 * Retry action for the details screen. It fades out and hides the error view, then calls
 * loadMediaDetails on the fragment to fetch the media again. It runs as a no-argument Kotlin
 * function and returns Unit.
 */
package app.details;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.ui.ErrorStateBinding;
import app.ui.FragmentDetailsBinding;

import com.torletix.tmdb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideErrorViewAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public HideErrorViewAction(final DetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final FragmentDetailsBinding binding = fragment.binding;
        // A null fragment binding throws here, before any view is touched.
        Intrinsics.checkNotNull(binding);
        final View errorRoot = (RelativeLayout) ((ErrorStateBinding) binding.error).root;
        Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.error.root");
        errorRoot.startAnimation(AnimationUtils.loadAnimation(errorRoot.getContext(), R.anim.anim_fade_out));
        errorRoot.setVisibility(View.GONE);
        // The fetch starts only once the error view has been set to GONE.
        fragment.loadMediaDetails();
        return Unit.INSTANCE;
    }
}
