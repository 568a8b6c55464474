package app.episode;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.episode.EpisodeTableFragment;

import viewutils.TabStyleHelper;

import app.eventloop.e0_2;

/**
 * Tab listener for the episode tabs. The tab's index selects which episode is shown.
 */
public final class EpisodeTabListener implements TabLayout.d_2 {
    public final EpisodeTableFragment fragment;

    public EpisodeTabListener(final EpisodeTableFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a() {

        //no op
    }

    @Override
    public void c(final TabLayout.g_2 tab) {

        e0_2.j(tab, "tab");

        final TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        final TabLayout layout = fragment.binding.detailsTabLayout;

        tabStyleHelper.applyStyle(layout, R.style.episodeTabTheme, tab);

        // position is written before getEpisode() is called, so that call and the load after it
        // see the newly chosen tab.
        fragment.position = tab.d;
        fragment.bindEpisode(fragment.getEpisode());
        fragment.loadEpisodeDetails();
    }

    @Override
    public void b(final TabLayout.g_2 tab) {

        final TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        final TabLayout layout = fragment.binding.detailsTabLayout;

        tabStyleHelper.applyStyle(layout, R.style.episodeTabTheme, tab);
    }
}
