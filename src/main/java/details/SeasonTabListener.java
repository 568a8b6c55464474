/*
 * Keeps the season tabs' look in step with the selection: a tab that gains or loses selection gets
 * the selected or unselected style applied through TabStyleHelper on the fragment's details tab
 * layout.
 */
package details;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.season.SeasonTableFragment;

import app.ui.FragmentDetailsSeasonBinding;

import viewutils.TabStyleHelper;

public final class SeasonTabListener implements TabLayout.OnTabSelectedListener {
    public final SeasonTableFragment SeasonTableFragment$fragment;

    public SeasonTabListener(SeasonTableFragment seasonTableFragment) {
        this.SeasonTableFragment$fragment = seasonTableFragment;
    }

    /**
     * Reselecting an already selected tab keeps its current style, so nothing needs to change.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Tab lost the selection
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        // The binding is read on every callback, so the fragment's binding must be set whenever
        // the tab layout fires events.
        FragmentDetailsSeasonBinding binding = this.SeasonTableFragment$fragment.binding;
        TabLayout tabLayout = binding.detailsTabLayout;
        tabStyleHelper.applyStyle(tabLayout, R.style.detailsTabUnselected, tab);
    }

    // Tab got selected
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        FragmentDetailsSeasonBinding binding = this.SeasonTableFragment$fragment.binding;
        TabLayout tabLayout = binding.detailsTabLayout;
        tabStyleHelper.applyStyle(tabLayout, R.style.detailsTabSelected, tab);
    }
}
