/*
 * Turns a tap on a GeneralViewItem into a launch of DiscoveryActivity on its custom-filter screen.
 * The section stored in the fragment's intent is compared with string resources to choose the
 * filter. A Span item in the company or network section sends COMPANY or NETWORK with the span's
 * integer. A Gender item in the cinema or television section sends GENDER with its numeric ID
 * parsed to an int. Any other pairing of item type and section launches nothing.
 */
package app.fragment.general;

import android.app.Activity;
import android.content.Intent;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity;
import com.torletix.tmdb.feature.presentation.fragment.general.GeneralFragment;

import hc.GeneralViewItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.model.DiscoverFilter;

import app.model.DiscoveryScreen;

public final class DiscoverItemClickAction extends Lambda implements Function1 {
    public final GeneralFragment fragment;

    public DiscoverItemClickAction(GeneralFragment generalFragment) {
        super(1);
        this.fragment = generalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GeneralViewItem generalViewItem = (GeneralViewItem) obj;
        // Used by the Gender branches; the Span branches pass COMPANY or NETWORK instead.
        DiscoverFilter discoverFilter = DiscoverFilter.GENDER;
        DiscoveryScreen discoveryScreen = DiscoveryScreen.CUSTOM_FILTER;
        Intrinsics.checkNotNullParameter(generalViewItem, "item");
        if (generalViewItem instanceof GeneralViewItem.Span) {
            DetailsActivity.DetailsCompanion detailsCompanion = DetailsActivity.COMPANION;
            GeneralFragment generalFragment = this.fragment;
            int defaultIndex = GeneralFragment.DEFAULT_INDEX;
            Intent intent = generalFragment.getIntentValue();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // The section text is read from the hosting activity's intent and matched with
            // areEqual. It matches only if the stored text equals what these string resources
            // resolve to.
            String section = detailsCompanion.getOtherSection(intent);
            if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_company))) {
                Activity activity = this.fragment.getActivity();
                GeneralViewItem.Span span = (GeneralViewItem.Span) generalViewItem;
                int extraInteger = span.extraInteger;
                DiscoverFilter companyFilter = DiscoverFilter.COMPANY;
                Intent currentIntent = this.fragment.getIntentValue();
                Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
                String otherSection = detailsCompanion.getOtherSection(currentIntent);
                String id = span.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // The new intent carries the current section on, plus the span's integer and the
                // filter under the extra_integer and extra_item_type keys, and the span's id.
                Intent discoveryIntent = new Intent(activity, DiscoveryActivity.class);
                DiscoveryActivity.COMPANION.putScreen(discoveryIntent, discoveryScreen);
                detailsCompanion.putOtherSection(discoveryIntent, otherSection);
                discoveryIntent.putExtra("extra_integer", extraInteger);
                discoveryIntent.putExtra("extra_item_type", companyFilter);
                detailsCompanion.putItemId(discoveryIntent, id);
                // getActivity is null when the fragment is not attached, and then nothing is
                // started.
                if (activity != null) {
                    activity.startActivity(discoveryIntent);
                }
            } else if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_network))) {
                Activity activity = this.fragment.getActivity();
                GeneralViewItem.Span span = (GeneralViewItem.Span) generalViewItem;
                int extraInteger = span.extraInteger;
                DiscoverFilter networkFilter = DiscoverFilter.NETWORK;
                Intent currentIntent = this.fragment.getIntentValue();
                Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
                String otherSection = detailsCompanion.getOtherSection(currentIntent);
                String id = span.id;
                Intrinsics.checkNotNullParameter(id, "id");
                Intent discoveryIntent = new Intent(activity, DiscoveryActivity.class);
                DiscoveryActivity.COMPANION.putScreen(discoveryIntent, discoveryScreen);
                detailsCompanion.putOtherSection(discoveryIntent, otherSection);
                discoveryIntent.putExtra("extra_integer", extraInteger);
                discoveryIntent.putExtra("extra_item_type", networkFilter);
                detailsCompanion.putItemId(discoveryIntent, id);
                if (activity != null) {
                    activity.startActivity(discoveryIntent);
                }
            }
        } else if (generalViewItem instanceof GeneralViewItem.Gender) {
            DetailsActivity.DetailsCompanion detailsCompanion = DetailsActivity.COMPANION;
            GeneralFragment generalFragment = this.fragment;
            int defaultIndex = GeneralFragment.DEFAULT_INDEX;
            Intent intent = generalFragment.getIntentValue();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            String section = detailsCompanion.getOtherSection(intent);
            // Cinema section: GENDER filter with the parsed numeric ID.
            if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_cinema))) {
                Activity activity = this.fragment.getActivity();
                GeneralViewItem.Gender gender = (GeneralViewItem.Gender) generalViewItem;
                // Integer.parseInt throws NumberFormatException unless numericId is a plain
                // decimal integer; "12" puts 12 in extra_integer.
                int parseInt = Integer.parseInt(gender.numericId);
                Intent currentIntent = this.fragment.getIntentValue();
                Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
                String otherSection = detailsCompanion.getOtherSection(currentIntent);
                String id = gender.id;
                Intrinsics.checkNotNullParameter(id, "id");
                Intent discoveryIntent = new Intent(activity, DiscoveryActivity.class);
                DiscoveryActivity.COMPANION.putScreen(discoveryIntent, discoveryScreen);
                detailsCompanion.putOtherSection(discoveryIntent, otherSection);
                discoveryIntent.putExtra("extra_integer", parseInt);
                discoveryIntent.putExtra("extra_item_type", discoverFilter);
                detailsCompanion.putItemId(discoveryIntent, id);
                if (activity != null) {
                    activity.startActivity(discoveryIntent);
                }
            } else if (Intrinsics.areEqual(section, this.fragment.getString(R.string.discovery_television))) {
                Activity activity = this.fragment.getActivity();
                GeneralViewItem.Gender gender = (GeneralViewItem.Gender) generalViewItem;
                int parseInt = Integer.parseInt(gender.numericId);
                Intent currentIntent = this.fragment.getIntentValue();
                Intrinsics.checkNotNullExpressionValue(currentIntent, "intent");
                String otherSection = detailsCompanion.getOtherSection(currentIntent);
                String id = gender.id;
                Intrinsics.checkNotNullParameter(id, "id");
                Intent discoveryIntent = new Intent(activity, DiscoveryActivity.class);
                DiscoveryActivity.COMPANION.putScreen(discoveryIntent, discoveryScreen);
                detailsCompanion.putOtherSection(discoveryIntent, otherSection);
                discoveryIntent.putExtra("extra_integer", parseInt);
                discoveryIntent.putExtra("extra_item_type", discoverFilter);
                detailsCompanion.putItemId(discoveryIntent, id);
                if (activity != null) {
                    activity.startActivity(discoveryIntent);
                }
            }
        }
        // Returns Unit for every input, including items and sections that matched no branch.
        return Unit.INSTANCE;
    }
}
