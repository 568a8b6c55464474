/*
 * No-argument retry callback for the episode details screen: it hides the error container with a
 * fade-out and then asks the fragment to load the episode again.
 */
package app.episode;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.torletix.tmdb.R;

import app.ui.ErrorStateBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHideAction extends Lambda<Unit> implements Function0<Unit> {
    public final EpisodeDetailsFragment fragment;

    public ErrorHideAction(final EpisodeDetailsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {

        RelativeLayout errorContainer = (RelativeLayout) ((ErrorStateBinding) fragment.binding.error).root;

        errorContainer.startAnimation(AnimationUtils.loadAnimation(errorContainer.getContext(), R.anim.anim_fade_out));
        // Visibility is set to GONE right after the animation starts, so the container stops
        // taking layout space at once.
        errorContainer.setVisibility(View.GONE);

        // The reload comes only after the error view is hidden.
        fragment.loadEpisode();

        return Unit.INSTANCE;
    }
}
