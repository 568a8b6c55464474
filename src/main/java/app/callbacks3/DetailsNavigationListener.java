/*
 * Keeps the details screen's orientation policy in step with navigation, as a listener the
 * navigation controller calls after each destination change. Every destination except the image
 * zoom screen switches the activity to full sensor orientation. The zoom screen leaves whatever
 * orientation is in force, so that screen can set its own.
 */
package app.callbacks3;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DetailsNavigationListener implements NavController.OnDestinationChangedListener {
    public final DetailsActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        DetailsActivity act = this.activity;
        DetailsActivity.DetailsCompanion companion = DetailsActivity.Companion;
        // These checks throw if the activity or controller is null, so a listener built with a
        // null activity fails on its first callback, not when it is constructed.
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Outside the image zoom screen the activity follows the full sensor orientation
        if (destination.getId() != R.id.image_zoom_fragment) {
            // Comparing before setting skips a redundant request when the orientation is already
            // in force, for example on each move between two ordinary screens.
            if (act.getRequestedOrientation() != 10) {
                act.setRequestedOrientation(10);
            }
        }
    }

    public DetailsNavigationListener(DetailsActivity activity) {
        this.activity = activity;
    }
}
