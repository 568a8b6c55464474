/*
 * A click callback on DiscoveryMainFragment that opens DiscoveryActivity on the multi search
 * screen. It passes no title or other payload, only the screen choice.
 */
package app.discovery.action;

import android.app.Activity;
import android.content.Intent;

import app.model.DiscoveryScreen;

import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenSearchAction extends Lambda implements Function0 {
    public final DiscoveryMainFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, DiscoveryActivity.class);
        // SEARCH_MULTI is the only extra, so the search screen starts with no preset text.
        DiscoveryActivity.Companion.putScreen(intent, DiscoveryScreen.SEARCH_MULTI);
        // If the fragment is detached, getActivity() is null and the click does nothing.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenSearchAction(DiscoveryMainFragment discoveryMainFragment) {
        super(0);
        this.fragment = discoveryMainFragment;
    }
}
