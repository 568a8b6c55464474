/*
 * Restyles the tabs of WishTableFragment's tab layout as the selection changes, through
 * TabStyleHelper. The newly selected tab gets the genderSelected style, the tab being left gets
 * genderUnselected, and reselecting a tab changes nothing.
 */
package app.wishlist;

import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.wishlist.WishTableFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ImageZoomWishlistBinding;

import viewutils.TabStyleHelper;

public final class WishTabListener implements TabLayout.OnTabSelectedListener {
	public final WishTableFragment fragment;

	public WishTabListener(WishTableFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
		TabStyleHelper helper = TabStyleHelper.INSTANCE;
		ImageZoomWishlistBinding binding = fragment.binding;
		// The fragment's binding must still be set when a tab event arrives; checkNotNull throws
		// once it has been cleared.
		Intrinsics.checkNotNull(binding);
		TabLayout tabLayout = (TabLayout) binding.thirdButton;
		Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.wishlistTabLayout");
		helper.applyTabStyle(tabLayout, R.style.genderUnselected, tab);
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		TabStyleHelper helper = TabStyleHelper.INSTANCE;
		ImageZoomWishlistBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		TabLayout tabLayout = (TabLayout) binding.thirdButton;
		Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.wishlistTabLayout");
		helper.applyTabStyle(tabLayout, R.style.genderSelected, tab);
	}
}
