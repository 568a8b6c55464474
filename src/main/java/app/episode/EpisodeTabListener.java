/*
 * Tab listener for the episode details tab layout. It restyles tabs as they change state and, when
 * a tab is selected, switches the fragment to that tab's content.
 */
package app.episode;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import viewutils.TabStyleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeTabListener implements TabLayout.OnTabSelectedListener {
    public final EpisodeTableFragment fragment;

    public EpisodeTabListener(final EpisodeTableFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

        //no op
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        final TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        final TabLayout layout = fragment.getBinding().detailsTabLayout;

        // Select and unselect apply the same style resource, so both states go through one styling
        // path.
        tabStyleHelper.applyStyle(layout, R.style.episodeTabTheme, tab);

        // Position is written before bindEpisode and loadEpisodeDetails run, so anything that
        // reads the field afterwards sees the new tab index.
        fragment.position = tab.getPosition();
        fragment.bindEpisode(fragment.getEpisode());
        fragment.loadEpisodeDetails();
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

        final TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        final TabLayout layout = fragment.getBinding().detailsTabLayout;

        tabStyleHelper.applyStyle(layout, R.style.episodeTabTheme, tab);
    }
}
