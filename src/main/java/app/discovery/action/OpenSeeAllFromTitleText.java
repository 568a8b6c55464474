package app.discovery.action;

import android.app.Activity;
import android.content.Intent;

import app.eventloop.Intrinsics;

import app.model.DiscoveryScreen;

import app.ui.SettingsBinding;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment;

import function.Function0;

import lambda.LambdaBase;

import runtime.Unit;

/**
 * Opens DiscoveryActivity on SEE_ALL, with titleText's current text as the extra string.
 */
public final class OpenSeeAllFromTitleText extends LambdaBase implements Function0 {
    public final DiscoveryMainFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = fragment.f();
        SettingsBinding binding = fragment.binding;
        Intrinsics.e(binding);
        // The text is read at click time, not when the action is built.
        String title = binding.titleText.getText().toString();

        Intrinsics.j(title, "title");
        Intent intent = new Intent(activity, DiscoveryActivity.class);
        DiscoveryActivity.Companion.putScreen(intent, DiscoveryScreen.SEE_ALL);
        DetailsActivity.Companion.putExtraString(intent, title);
        // When no Activity is available, nothing is started.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenSeeAllFromTitleText(DiscoveryMainFragment discoveryMainFragment) {
        super(0);
        this.fragment = discoveryMainFragment;
    }
}
