/*
 * Single action for DiscoveryTableFragment that calls o on the view e returns for gravity 8388613
 * in the reviewLanguage DrawerLayout.
 */
package app.discovery2;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment;

import ie.h_2;

import wd.l_2;

public final class DiscoveryCloseDrawerViewAction extends h_2 implements he.a_2 {
    public final DiscoveryTableFragment fragment;

    public DiscoveryCloseDrawerViewAction(DiscoveryTableFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        DrawerLayout drawerLayout = (DrawerLayout) fragment.binding.reviewLanguage;
        int i = 8388613;
        View v = drawerLayout.e(i);
        // Unlike DiscoveryBackCallback, a null result is not tolerated here: b throws
        // IllegalArgumentException, and its message names the gravity through DrawerLayout.j.
        if (v != null) {
            drawerLayout.o(v);
            return l_2.a;
        } else {
            throw new IllegalArgumentException(("No drawer view found with gravity " + DrawerLayout.j(8388613)).toString());
        }
    }
}
