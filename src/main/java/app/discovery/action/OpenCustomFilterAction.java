/*
 * A click callback on DiscoveryMainFragment that reads label2's text and starts DiscoveryActivity
 * on the custom filter screen. The same title is stored as the string extra, the title and the
 * item id, alongside an integer extra of 0 and the GTE filter as item type.
 */
package app.discovery.action;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.model.DiscoverFilter;

import app.model.DiscoveryScreen;

import app.ui.SettingsBinding;

import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.discovery.DiscoveryMainFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenCustomFilterAction extends Lambda implements Function0 {
    public final DiscoveryMainFragment fragment;

    @Override
    public final Object invoke() {
        SettingsBinding binding = fragment.binding;
        // A null binding, which is the case when the fragment has no view, throws here before any
        // intent is built.
        Intrinsics.checkNotNull(binding);
        String title = binding.label2.getText().toString();
        Activity activity = fragment.getActivity();
        DiscoverFilter filter = DiscoverFilter.GTE;

        Intrinsics.checkNotNullParameter(title, "title");
        Intent intent = new Intent(activity, DiscoveryActivity.class);
        DiscoveryActivity.Companion.putScreen(intent, DiscoveryScreen.CUSTOM_FILTER);
        DetailsActivity.DetailsCompanion detailsCompanion = DetailsActivity.Companion;
        detailsCompanion.putExtraString(intent, title);
        // These two extras use literal keys rather than companion helpers, so the receiving screen
        // must read exactly "extra_integer" and "extra_item_type".
        intent.putExtra("extra_integer", 0);
        intent.putExtra("extra_item_type", filter);
        detailsCompanion.putTitle(intent, title);
        detailsCompanion.putItemId(intent, title);
        // getActivity() is null when the fragment is detached. The intent is then built but never
        // started, and the callback returns normally.
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public OpenCustomFilterAction(DiscoveryMainFragment discoveryMainFragment) {
        super(0);
        this.fragment = discoveryMainFragment;
    }
}
