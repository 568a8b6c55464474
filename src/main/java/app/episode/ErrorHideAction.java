package app.episode;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.torletix.tmdb.R;

import app.ui.ErrorStateBinding;

import he.a_2;

import ie.h_2;

import wd.l_2;

public final class ErrorHideAction extends h_2 implements a_2 {
    public final EpisodeDetailsFragment fragment;

    public ErrorHideAction(final EpisodeDetailsFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object b() {

        // The error view's root is cast to RelativeLayout, so its layout must keep that root type.
        RelativeLayout errorContainer = (RelativeLayout) ((ErrorStateBinding) fragment.binding.error).root;

        errorContainer.startAnimation(AnimationUtils.loadAnimation(errorContainer.getContext(), R.anim.anim_fade_out));
        // Visibility becomes GONE at once, without waiting for the fade-out to finish.
        errorContainer.setVisibility(View.GONE);

        // The reload runs after the error view is hidden, so any error state it sets comes after
        // the hide.
        fragment.loadEpisode();

        return l_2.a;
    }
}
