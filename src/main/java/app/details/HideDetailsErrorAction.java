/*
 * Retry action for the details list. It fades out the error view, hides it and then asks the
 * fragment to load its details again. It runs as a no-argument Kotlin function and returns Unit.
 */
package app.details;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.ui.DetailsBinding;
import app.ui.ErrorStateBinding;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideDetailsErrorAction extends Lambda implements Function0 {
    public final DetailsListFragment fragment;

    public HideDetailsErrorAction(final DetailsListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final DetailsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The error view is reached through the included error layout's root inside the fragment
        // binding.
        final View errorRoot = (RelativeLayout) ((ErrorStateBinding) binding.error).root;
        Intrinsics.checkNotNullExpressionValue(errorRoot, "binding.error.root");
        errorRoot.startAnimation(AnimationUtils.loadAnimation(errorRoot.getContext(), R.anim.anim_fade_out));
        // Visibility is set to GONE right after the fade starts, so the error view no longer takes
        // up layout space.
        errorRoot.setVisibility(View.GONE);
        // The reload is requested only after the error view is hidden.
        fragment.refreshDetails();
        return Unit.INSTANCE;
    }
}
