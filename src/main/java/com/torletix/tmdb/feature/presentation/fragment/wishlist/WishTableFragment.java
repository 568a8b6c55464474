/*
 * Hosts a tabbed pager for the one account list named in the host activity's intent.
 * ListActivity.Companion reads that list from the intent, which the fragment fetches lazily once
 * and then reuses. The list decides the pager adapter's pages, the title string and whether the
 * tabs scroll. onCreateView must run before onViewCreated, because every step there goes through
 * the binding it stores, and onDestroyView drops that binding again. Tab selection and the close
 * button are handed to separate listener objects that each receive this fragment.
 */
package com.torletix.tmdb.feature.presentation.fragment.wishlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.activity.ListActivity;

import adapter.WishlistPagerAdapter;
import app.base.BaseFragment;
import app.ui.ImageZoomWishlistBinding;
import app.model.AccountList;
import app.ui2.CarouselPageTransformer;
import app.ui2.DebouncedClickListener;
import viewutils.TabStyleHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.wishlist.FinishAction;
import app.wishlist.WishTabListener;

/**
 * Shows one kind of account list (favorites, wishlist, rated or people) in tabs.
 */
public final class WishTableFragment extends BaseFragment {
    public static final int $stable;
    public ImageZoomWishlistBinding binding;
    public final Lazy<Intent> intentDelegate;

    static {
        $stable = 0;
    }

    public WishTableFragment() {
        // The lambda runs on the first getIntent call, not here, since requireActivity would throw
        // while the fragment is not yet attached to an activity. Later calls return the same
        // Intent.
        intentDelegate = LazyKt.lazy(() -> requireActivity().getIntent());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout root = (CoordinatorLayout) (binding = ImageZoomWishlistBinding.inflate(inflater, container)).rootView;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding on to a destroyed view tree. Any
        // use of binding after this point throws a NullPointerException until onCreateView runs
        // again.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TabLayout) binding.wishlistTabLayout).addOnTabSelectedListener(new WishTabListener(this));
        View closeButton = (AppCompatImageButton) binding.wishlistClose;
        FinishAction closeAction = new FinishAction(this);
        closeButton.setOnClickListener(new DebouncedClickListener(closeAction));
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        ListActivity.Companion companion = ListActivity.Companion;
        Intent intent = getIntent();
        AccountList accountList = companion.getAccountList(intent);
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        WishlistPagerAdapter pagerAdapter = new WishlistPagerAdapter(fragmentManager, lifecycle, accountList);
        ((ViewPager2) binding.wishlistViewPager).setAdapter(pagerAdapter);
        ViewPager2 pager = (ViewPager2) binding.wishlistViewPager;
        int tabMode = 1;
        pager.setOffscreenPageLimit(1);
        ((ViewPager2) binding.wishlistViewPager).setPageTransformer(new CarouselPageTransformer(1));
        TabLayout tabLayout = (TabLayout) binding.wishlistTabLayout;
        ViewPager2 mediatorPager = (ViewPager2) binding.wishlistViewPager;
        TabLayoutMediator.TabConfigurationStrategy tabConfiguration = pagerAdapter;
        // Attaching needs the adapter set above, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has none. The adapter also serves as the strategy that labels each tab.
        new TabLayoutMediator(tabLayout, mediatorPager, tabConfiguration).attach();
        TabStyleHelper styleHelper = TabStyleHelper.INSTANCE;
        TabLayout styledTabLayout = (TabLayout) binding.wishlistTabLayout;
        styleHelper.applyTextAppearance(styledTabLayout, R.style.genderSelected, null);
        TextView title = (AppCompatTextView) binding.wishlistTitle;
        Intent titleIntent = getIntent();
        int ordinal = companion.getAccountList(titleIntent).ordinal();
        // Ordinals map to titles as 0 favorite, 1 wishlist, 2 rated, and anything else people. For
        // example, ordinal 2 fails the first two tests and gets profile_menu_rated.
        title.setText(getString(ordinal != 0
                ? ordinal != 1
                ? ordinal != 2 ? R.string.profile_menu_people : R.string.profile_menu_rated
                : R.string.profile_menu_wishlist : R.string.profile_menu_favorite));
        TabLayout modeTabLayout = (TabLayout) binding.wishlistTabLayout;
        Intent modeIntent = getIntent();
        AccountList currentList = companion.getAccountList(modeIntent);
        // The people list scrolls its tabs (0), all other lists keep them fixed (1)
        switch (WishTableFragment.WhenMappings.$EnumSwitchMapping$0[currentList.ordinal()]) {
            case 1:
                tabMode = 0;
                break;
            default:
                break;
        }
        modeTabLayout.setTabMode(tabMode);
    }

    public final Intent getIntent() {
        return (Intent) intentDelegate.getValue();
    }

    /**
     * Translates AccountList ordinals into switch case numbers: ordinal 3 goes to case 1, and
     * ordinals 0, 1 and 2 go to cases 2 to 4. The switch leaves those at the default, so only
     * ordinal 3 switches the tabs to scrolling.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[AccountList.values().length];
            mapping[3] = 1;
            mapping[0] = 2;
            mapping[1] = 3;
            mapping[2] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
