/*
 * Sets each genre tab's title from a string resource chosen by its page position, for a
 * TabLayoutMediator that links the tabs to their pages.
 */
package discovery

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.gender.GenderTableFragment

/** Titles of the genre tabs: movie genres first, TV genres second. */
class GenderTabTitles(private val fragment: GenderTableFragment, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions past 1 return before getString runs, so those tabs keep their existing text.
        tab.text = fragment.getString(
            when (position) {
                0 -> R.string.gender_movie
                1 -> R.string.gender_tv
                else -> return
            }
        )
    }
}
