package app.wishlist2

import app.collect.pager.CollectPagerAdapter
import app.flow.UiText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.feature.presentation.fragment.recommend.RecommendTableFragment

/**
 * Titles of the recommendation tabs: the title paired with each page of the pager (kind 1 of
 * CollectPagerAdapter holds Pair(title, fragment) entries).
 */
class RecommendTabTitles(
    private val adapter: CollectPagerAdapter,
    private val fragment: RecommendTableFragment,
    private val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val title = (adapter.fragments[position] as Pair<*, *>).first as UiText
        tab.text = title.resolve(fragment.requireContext())
    }
}
