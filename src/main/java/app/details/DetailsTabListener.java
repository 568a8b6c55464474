/*
 * Restyles the details tab layout as selection changes. The tab that loses selection gets the
 * detailsTabUnselected style and the newly selected tab gets detailsTabSelected, both applied
 * through TabStyleHelper to the fragment's bound TabLayout. Reselecting a tab changes nothing.
 */
package app.details;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment;

import app.ui.SeeAllBinding;
import viewutils.TabStyleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsTabListener implements TabLayout.OnTabSelectedListener {
    public final DetailsTableFragment fragment;

    public DetailsTabListener(DetailsTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(@Nullable TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(@Nullable TabLayout.Tab tab) {
        TabStyleHelper styleHelper = TabStyleHelper.INSTANCE;
        SeeAllBinding binding = fragment.binding;
        // If the fragment's binding is null when a tab event arrives, this throws instead of
        // styling.
        Intrinsics.checkNotNull(binding);
        TabLayout tabLayout = binding.detailsTabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.detailsTabLayout");
        // The tab parameter is nullable and is passed to the helper unchanged.
        styleHelper.applyTabStyle(tabLayout, R.style.detailsTabUnselected, tab);

    }

    @Override
    public final void onTabSelected(@Nullable TabLayout.Tab tab) {
        TabStyleHelper styleHelper = TabStyleHelper.INSTANCE;
        SeeAllBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        TabLayout tabLayout = binding.detailsTabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.detailsTabLayout");
        styleHelper.applyTabStyle(tabLayout, R.style.detailsTabSelected, tab);

    }
}
