/*
 * Restyles the recommendation tabs as the selection changes: through TabStyleHelper, the tab
 * gaining selection gets one style and the tab losing it another, while reselecting changes
 * nothing.
 */
package app.wishlist2

import com.google.android.material.tabs.TabLayout
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.recommend.RecommendTableFragment
import viewutils.TabStyleHelper

/** Recommendation tabs: the selected tab takes the selected style, the one left the unselected style. */
class WishlistTabListener(private val fragment: RecommendTableFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = restyle(tab, R.style.genderSelected)

    override fun onTabUnselected(tab: TabLayout.Tab?) = restyle(tab, R.style.genderUnselected)

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    private fun restyle(tab: TabLayout.Tab?, style: Int) {
        // Does nothing once the fragment's binding is gone or its thirdButton is not a TabLayout,
        // since as? then yields null.
        val tabLayout = fragment.binding?.thirdButton as? TabLayout ?: return
        TabStyleHelper.applyStyle(tabLayout, style, tab)
    }
}
