/*
 * Tab listener for DiscoveryTableFragment. It restyles a tab through TabStyleHelper on the
 * binding's seeAllTabLayout: c applies genderSelected and b applies genderUnselected.
 */
package app.discovery2;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment;

import viewutils.TabStyleHelper;

public final class DiscoveryTabListener implements TabLayout.d_2 {
    public final DiscoveryTableFragment fragment;

    public DiscoveryTabListener(DiscoveryTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        // The tab passed in is styled, not every tab, so other tabs keep whatever style they had.
        TabStyleHelper.INSTANCE.applyTabStyle((TabLayout) this.fragment.binding.seeAllTabLayout, R.style.genderSelected, tab);
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        TabStyleHelper.INSTANCE.applyTabStyle((TabLayout) fragment.binding.seeAllTabLayout, R.style.genderUnselected, tab);
    }

    /**
     * Left empty, so a call to a changes no styling.
     */
    @Override
    public final void a() {
    }
}
