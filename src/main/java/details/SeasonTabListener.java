package details;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.season.SeasonTableFragment;

import databinding.SeasonTableBinding;

import viewutils.TabStyleHelper;

/**
 * Restyles the tabs of detailsTabLayout as the selection moves. The tab losing selection gets
 * detailsTabUnselected, and the newly selected one gets detailsTabSelected.
 */
public final class SeasonTabListener implements TabLayout.d_2 {
    public final SeasonTableFragment SeasonTableFragment$fragment;

    public SeasonTabListener(SeasonTableFragment seasonTableFragment) {
        this.SeasonTableFragment$fragment = seasonTableFragment;
    }

    /**
     * Left empty on purpose, since only b and c change styles.
     */
    @Override
    public final void a() {
    }

    // Tab lost the selection
    @Override
    public final void b(TabLayout.g_2 tab) {
        TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        // The binding is read on every call, so it must be set for as long as this listener is
        // attached.
        SeasonTableBinding binding = this.SeasonTableFragment$fragment.binding;
        TabLayout tabLayout = binding.detailsTabLayout;
        tabStyleHelper.applyStyle(tabLayout, R.style.detailsTabUnselected, tab);
    }

    // Tab got selected
    @Override
    public final void c(TabLayout.g_2 tab) {
        TabStyleHelper tabStyleHelper = TabStyleHelper.INSTANCE;
        SeasonTableBinding binding = this.SeasonTableFragment$fragment.binding;
        TabLayout tabLayout = binding.detailsTabLayout;
        tabStyleHelper.applyStyle(tabLayout, R.style.detailsTabSelected, tab);
    }
}
