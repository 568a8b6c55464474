/*
 * Runs on each navigation change in the home activity and updates the bottom navigation bar. It
 * shows the bar only on three top-level screens and hides it everywhere else. It marks the menu
 * entry that matches the new destination and then resets the orientation. It reads the activity's
 * binding field, so it must only be registered once that binding exists.
 */
package app.callbacks3;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.HomeActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import app.ui.CoordinatorBinding;

public final class HomeBottomNavListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        HomeActivity act = this.activity;
        int i = HomeActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        CoordinatorBinding b = act.binding;
        // Throws if the activity's binding is null, for example when the listener fires after the
        // binding has been cleared.
        Intrinsics.checkNotNull(b);
        BottomNavigationView bottomNav = (BottomNavigationView) b.bottomNavigation;
        int destId = destination.getId();
        // The bottom navigation is only shown on its own top-level screens
        bottomNav.setVisibility((destId == R.id.home_fragment || destId == R.id.discovery_fragment || destId == R.id.gender_fragment) ? 0 : 8);
        int destId1 = destination.getId();
        // Destination-to-menu mapping: home checks item 0, discovery item 1 and gender item 3; no
        // branch here checks item 2. Destinations outside these three leave the checked item
        // unchanged.
        if (destId1 != R.id.discovery_fragment) {
            if (destId1 != R.id.gender_fragment) {
                if (destId1 == R.id.home_fragment) {
                    CoordinatorBinding b2 = act.binding;
                    Intrinsics.checkNotNull(b2);
                    MenuItem item = ((BottomNavigationView) b2.bottomNavigation).getMenu().getItem(0);
                    item.setChecked(true);
                }
            } else {
                CoordinatorBinding b2 = act.binding;
                Intrinsics.checkNotNull(b2);
                MenuItem item = ((BottomNavigationView) b2.bottomNavigation).getMenu().getItem(3);
                item.setChecked(true);
            }
        } else {
            CoordinatorBinding b2 = act.binding;
            Intrinsics.checkNotNull(b2);
            MenuItem item = ((BottomNavigationView) b2.bottomNavigation).getMenu().getItem(1);
            item.setChecked(true);
        }
        // Unlike the details listener, this sets full sensor orientation on every change,
        // whichever screen is reached and whatever the current orientation is.
        act.setRequestedOrientation(10);
    }

    public HomeBottomNavListener(HomeActivity activity) {
        this.activity = activity;
    }
}
