/*
 * A click callback that reads label4's text and starts DiscoveryActivity on the general category
 * screen. The companion helpers write both the screen and the title into the intent.
 */
package app.discovery.action;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.model.DiscoveryScreen;

import app.ui.SettingsBinding;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenGeneralCategoryFromLabel4 extends Lambda implements Function0 {
    public final DiscoveryMainFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = fragment.getActivity();

        SettingsBinding binding = fragment.binding;
        // The binding must still exist; calling this after the fragment's view is gone throws a
        // NullPointerException.
        Intrinsics.checkNotNull(binding);
        String title = binding.label4.getText().toString();
        Intrinsics.checkNotNullParameter(title, "title");

        Intent intent = new Intent(activity, DiscoveryActivity.class);
        // The screen extra tells DiscoveryActivity which content to show; the title extra then
        // names the category.
        DiscoveryActivity.Companion.putScreen(intent, DiscoveryScreen.GENERAL_CATEGORY);
        DetailsActivity.Companion.putExtraString(intent, title);
        // A detached fragment yields a null activity, so the intent is dropped without error.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenGeneralCategoryFromLabel4(DiscoveryMainFragment discoveryMainFragment) {
        super(0);
        this.fragment = discoveryMainFragment;
    }
}
