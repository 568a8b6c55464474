/*
 * Shows a tabbed recommendation screen. It inflates a layout binding and keeps it in a field from
 * onCreateView until onDestroyView. Once the view exists, it connects a ViewPager2 to a TabLayout
 * through a TabLayoutMediator, adds a debounced close button, styles the tabs and sets the title
 * text. Every read of the binding goes through Intrinsics.checkNotNull, which throws if a call
 * lands outside that view lifetime.
 */
package com.torletix.tmdb.feature.presentation.fragment.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.collect.pager.CollectPagerAdapter;
import app.wishlist2.RecommendTabTitles;
import app.ui.ImageZoomWishlistBinding;
import app.ui2.CarouselPageTransformer;
import app.ui2.DebouncedClickListener;
import app.wishlist2.CloseWishlistAction;
import app.wishlist2.WishlistTabListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletix.tmdb.R;
import kotlin.jvm.internal.Intrinsics;
import viewutils.TabStyleHelper;

public final class RecommendTableFragment extends BaseFragment {
   public static final int INITIAL_INDEX;
   public ImageZoomWishlistBinding binding;

   static {
      INITIAL_INDEX = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // The assignment inside the expression stores the binding in the field before its root is
      // cast and returned, so onViewCreated can read it.
      CoordinatorLayout root = (CoordinatorLayout) (binding = ImageZoomWishlistBinding.inflateWishlist(inflater, group)).root;
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding stops the fragment from holding destroyed views, and any later read
      // through checkNotNull throws.
      binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ImageZoomWishlistBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((TabLayout) viewBinding.thirdButton).addOnTabSelectedListener(new WishlistTabListener(this));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      View closeButton = (AppCompatImageButton) viewBinding.content;
      CloseWishlistAction closeAction = new CloseWishlistAction(this);
      closeButton.setOnClickListener(new DebouncedClickListener(closeAction));
      // The child fragment manager makes the pager's page fragments children of this fragment,
      // tied to its lifecycle.
      FragmentManager fragmentManager = getChildFragmentManager();
      LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
      CollectPagerAdapter adapter = new CollectPagerAdapter(fragmentManager, lifecycle, 1);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ViewPager2) viewBinding.pager).setAdapter(adapter);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ViewPager2) viewBinding.pager).setOffscreenPageLimit(1);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ViewPager2) viewBinding.pager).setPageTransformer(new CarouselPageTransformer(1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      TabLayout tabLayout = (TabLayout) viewBinding.thirdButton;
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ViewPager2 viewPager = (ViewPager2) viewBinding.pager;
      RecommendTabTitles tabConfiguration = new RecommendTabTitles(adapter, this, 5);
      // The adapter has to be set before attach, because TabLayoutMediator throws
      // IllegalStateException when the ViewPager2 has no adapter yet.
      new TabLayoutMediator(tabLayout, viewPager, tabConfiguration).attach();
      TabStyleHelper styleHelper = TabStyleHelper.INSTANCE;
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      TabLayout styledTabLayout = (TabLayout) viewBinding.thirdButton;
      styleHelper.apply(styledTabLayout, R.style.genderSelected, null);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((AppCompatTextView) viewBinding.firstScheme).setText(getString(R.string.recommend_title));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((TabLayout) viewBinding.thirdButton).setTabMode(1);
   }
}
