/*
 * Single action for DiscoveryTableFragment: b calls b on the DrawerLayout in the binding's
 * reviewLanguage view and returns l_2.a.
 */
package app.discovery2;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment;

import ie.h_2;

import wd.l_2;

public final class DiscoveryCloseDrawerAction extends h_2 implements he.a_2 {
    public final DiscoveryTableFragment fragment;

    public DiscoveryCloseDrawerAction(DiscoveryTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        ((DrawerLayout) fragment.binding.reviewLanguage).b();
        return l_2.a;
    }
}
