/*
 * No-argument callback that finishes the Activity obtained from the episode screen's fragment.
 */
package app.episode;

import android.app.Activity;

import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import he.a_2;

import ie.h_2;

import wd.l_2;

public final class FinishActivityAction extends h_2 implements a_2 {
    public final EpisodeTableFragment fragment;

    public FinishActivityAction(final EpisodeTableFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object b() {

        Activity activity = fragment.f();
        // A null activity is skipped, so the callback does nothing instead of throwing.
        if (activity != null) activity.finish();

        return l_2.a;
    }
}
