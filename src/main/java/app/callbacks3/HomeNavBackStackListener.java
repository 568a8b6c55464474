/*
 * Mirrors whether the navigation host's child fragment back stack is empty into a flag on the home
 * activity. The fragment manager calls it after each push or pop, so the flag is only as fresh as
 * the last back-stack change.
 */
package app.callbacks3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.torletix.tmdb.feature.presentation.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final HomeActivity activity;
    public final NavHostFragment navHostFragment;

    @Override
    public final void onBackStackChanged() {
        HomeActivity act = this.activity;
        Fragment navHost = this.navHostFragment;
        int i = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(navHost, "$navHostFragment");
        // The count comes from the host's child manager and not from the activity's own manager,
        // because the navigation component keeps its fragment transactions there.
        FragmentManager fragmentManager = navHost.getChildFragmentManager();
        int size = fragmentManager.getBackStackEntryCount();
        // For example, a count of 0 sets the flag to true and a count of 2 sets it to false.
        act.isBackStackEmpty = size == 0;
    }

    public HomeNavBackStackListener(HomeActivity activity, NavHostFragment navHostFragment) {
        this.activity = activity;
        this.navHostFragment = navHostFragment;
    }
}
