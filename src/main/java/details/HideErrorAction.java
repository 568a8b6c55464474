/*
 * Kotlin no-argument callback that hides a SeasonDetailsFragment's error panel with a fade-out
 * animation and then calls the fragment's setupCallbacks.
 */
package details;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.torletix.tmdb.R;

import app.ui.DetailsBinding;
import app.ui.ErrorStateBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideErrorAction extends Lambda implements Function0 {
    public final SeasonDetailsFragment fragment;

    public HideErrorAction(SeasonDetailsFragment seasonDetailsFragment) {
        super(0);
        this.fragment = seasonDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // The binding is read at call time, so it must already be set on the fragment when this
        // callback runs.
        DetailsBinding binding = this.fragment.binding;
        View errorView = (RelativeLayout) ((ErrorStateBinding) binding.errorState).containerView;
        Animation loadAnimation = AnimationUtils.loadAnimation(errorView.getContext(), R.anim.anim_fade_out);
        errorView.startAnimation(loadAnimation);
        // Visibility 8 is View.GONE; the fade is started on the same view first, then the panel is
        // taken out of layout.
        errorView.setVisibility(8);
        this.fragment.setupCallbacks();
        return Unit.INSTANCE;
    }
}
