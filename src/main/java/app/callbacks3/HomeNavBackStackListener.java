package app.callbacks3;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.p_2;
import androidx.navigation.fragment.NavHostFragment;

import com.torletix.tmdb.feature.presentation.activity.HomeActivity;

import java.util.ArrayList;

import app.eventloop.Intrinsics;

/**
 * Keeps HomeActivity.isBackStackEmpty in step with the back stack of the nav host's fragment
 * manager.
 */
public final class HomeNavBackStackListener implements b0_2.m_2 {
    public final HomeActivity activity;
    public final NavHostFragment navHostFragment;

    @Override
    public final void a() {
        HomeActivity act = this.activity;
        p_2 navHost = this.navHostFragment;
        int i = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(navHost, "$navHostFragment");
        b0_2 fragmentManager = navHost.g();
        ArrayList<a_2> d = fragmentManager.d;
        // A null back stack list counts as empty, so the flag becomes true.
        int size = d != null ? d.size() : 0;
        act.isBackStackEmpty = size == 0;
    }

    public HomeNavBackStackListener(HomeActivity activity, NavHostFragment navHostFragment) {
        this.activity = activity;
        this.navHostFragment = navHostFragment;
    }
}
