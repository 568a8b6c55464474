/*
 * A click callback that takes the text of the fragment's primarySwitch and opens DiscoveryActivity
 * on the see-all screen, with that text as its string extra.
 */
package app.discovery.action;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.model.DiscoveryScreen;

import app.ui.SettingsBinding;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenSeeAllFromPrimarySwitch extends Lambda implements Function0 {
    public final DiscoveryMainFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = fragment.getActivity();
        SettingsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // primarySwitch is cast to AppCompatTextView, so binding any other view type there throws
        // ClassCastException.
        String title = ((AppCompatTextView) binding.primarySwitch).getText().toString();
        Intrinsics.checkNotNullParameter(title, "title");

        Intent intent = new Intent(activity, DiscoveryActivity.class);
        DiscoveryActivity.DiscoveryCompanion discoveryCompanion = DiscoveryActivity.Companion;
        // The screen is written under the literal key "extra_discovery_screen"; DiscoveryActivity
        // has to read that same key to pick SEE_ALL.
        intent.putExtra("extra_discovery_screen", DiscoveryScreen.SEE_ALL);
        DetailsActivity.DetailsCompanion detailsCompanion = DetailsActivity.Companion;
        // The Serializable cast selects the putExtra(String, Serializable) overload, so the title
        // is stored as a Serializable under "extra_string".
        intent.putExtra("extra_string", (Serializable) title);
        // When the fragment is detached the activity is null and nothing is started.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenSeeAllFromPrimarySwitch(DiscoveryMainFragment discoveryMainFragment) {
        super(0);
        this.fragment = discoveryMainFragment;
    }
}
