/*
 * Builds a tabbed pager screen whose pages come from a DiscoverPagerAdapter keyed by the title
 * read from the hosting activity's launch intent. onCreateView inflates the binding, onViewCreated
 * wires the pager, tab strip, title and close button through it, and onDestroyView drops it, so
 * the binding is usable only between those callbacks. The launch intent is fetched lazily through
 * IntentGetter on first use and then reused.
 */
package com.torletix.tmdb.feature.presentation.fragment.see_all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.ui.DetailsBinding;
import app.presentation.seeall.SeeAllTabTitles;
import app.discover.DiscoverPagerAdapter;
import app.presentation.seeall.CloseClickListener;
import app.presentation.seeall.TabSelectedListener;
import app.ui2.CarouselPageTransformer;
import app.ui2.DebouncedClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewutils.TabStyleHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeeAllTableFragment extends BaseFragment {

    public static final int DEFAULT_ID = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not hold the view tree
     * after the view is torn down.
     */
    public DetailsBinding binding;
    /**
     * Resolved on the first getValue call, which needs an attached activity; later calls return
     * the same Intent.
     */
    public final Lazy intentLazy = LazyKt.lazy(new IntentGetter());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailsBinding.inflateSeeAll(inflater, container);
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The same intent title feeds both the adapter here and titleView below.
        String chip = DetailsActivity.companion.getTitle(getLaunchIntent());
        Context context = requireContext();
        FragmentManager supportFragment = getChildFragmentManager();
        DiscoverPagerAdapter discoverPageAdapter = new DiscoverPagerAdapter(chip, context, supportFragment, getLifecycle());
        ((ViewPager2) binding.loadingState).setPageTransformer(new CarouselPageTransformer(1));
        ((DrawerLayout) binding.reviewLanguage).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ((AppCompatImageButton) binding.emptyState).setVisibility(View.GONE);
        ((ViewPager2) binding.loadingState).setAdapter(discoverPageAdapter);
        ((ViewPager2) binding.loadingState).setOffscreenPageLimit(5);

        TextView titleView = binding.titleView;
        titleView.setText(DetailsActivity.companion.getTitle(getLaunchIntent()));
        // Attach only after setAdapter: TabLayoutMediator throws IllegalStateException if the
        // ViewPager2 has no adapter yet. SeeAllTabTitles supplies each tab's text.
        new TabLayoutMediator((TabLayout) binding.seeAllTabLayout, (ViewPager2) binding.loadingState, new SeeAllTabTitles(this, 28)).attach();
        TabStyleHelper.INSTANCE.applyStyle((TabLayout) binding.seeAllTabLayout, R.style.genderSelected, null);
        ((TabLayout) binding.seeAllTabLayout).addOnTabSelectedListener(new TabSelectedListener(this));
        binding.seeAllClose.setOnClickListener(new DebouncedClickListener(new CloseClickListener(this)));
    }

    public final Intent getLaunchIntent() {
        // The first call runs IntentGetter; before the fragment is attached, requireActivity
        // inside it throws IllegalStateException.
        return (Intent) intentLazy.getValue();
    }

    // Supplies the intent of the hosting activity on first access.
    final class IntentGetter extends Lambda implements Function0 {
        IntentGetter() {
            super(0);
        }

        /**
         * Because the lazy caches this result, a later setIntent on the activity is not seen by
         * this fragment.
         */
        public Intent invoke() {
            Intent intent = requireActivity().getIntent();
            return intent;
        }
    }
}
