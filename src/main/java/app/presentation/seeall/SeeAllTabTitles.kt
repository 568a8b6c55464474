package app.presentation.seeall

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.fragment.see_all.SeeAllTableFragment

/**
 * Titles of the see-all tabs, in the order of DiscoverPagerAdapter's pages: explore and favorites
 * for actors; airing today, on the air, popular, top rated and trailers for shows; now playing,
 * upcoming, popular, top rated and trailers otherwise.
 */
class SeeAllTabTitles(private val fragment: SeeAllTableFragment, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val context = fragment.requireContext()
        val title = DetailsActivity.getTitle(fragment.launchIntent)
        val titles = if (title == context.getString(R.string.discovery_actor)) {
            listOf(R.string.discovery_explore, R.string.discovery_favorite)
        } else if (title == context.getString(R.string.discovery_tv)) {
            listOf(R.string.home_tv_airing, R.string.home_tv_on_air, R.string.discovery_popular, R.string.discovery_rated, R.string.discovery_trailer)
        } else {
            listOf(R.string.discovery_on_airing, R.string.discovery_upcoming, R.string.discovery_popular, R.string.discovery_rated, R.string.discovery_trailer)
        }
        tab.text = context.getString(titles[position])
    }
}
