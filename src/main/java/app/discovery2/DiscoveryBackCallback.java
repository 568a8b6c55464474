/*
 * Back-press handling for DiscoveryTableFragment. On each press the callback takes the
 * DrawerLayout held in the fragment binding's reviewLanguage view and checks it. It then acts
 * either on the drawer or on the host activity.
 */
package app.discovery2;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment;

public final class DiscoveryBackCallback extends OnBackPressedCallback {
    public final DiscoveryTableFragment fragment;

    public DiscoveryBackCallback(DiscoveryTableFragment fragment) {
        // Passing true creates the callback already enabled, so it takes back presses as soon as
        // it is registered.
        super(true);
        this.fragment = fragment;
    }

    // Closes the end drawer when it is open, otherwise finishes the activity.
    @Override
    public final void a() {
        DrawerLayout drawerLayout = (DrawerLayout) fragment.binding.reviewLanguage;
        // e is called with gravity 8388613 and may return null; a null result, or m returning
        // false, leaves drawerOpen false and the press finishes the activity.
        View v = drawerLayout.e(8388613);
        boolean drawerOpen = false;
        if (v != null) {
            if (drawerLayout.m(v)) {
                drawerOpen = true;
            }
        }
        if (drawerOpen) {
            ((DrawerLayout) fragment.binding.reviewLanguage).b();
        } else {
            Activity activity = fragment.f();
            // When the fragment yields a null activity, the press does nothing.
            if (activity != null) {
                activity.finish();
            }
        }
    }

}
