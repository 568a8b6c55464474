/*
 * Combines several listener roles in one class whose two untyped fields are cast according to the
 * interface method called and, for tabs and navigation, the kind value. Tab configuration labels
 * pager tabs for the details, recommend and wish list screens. Navigation selection either drives
 * the home activity's controller, starts a discovery or profile activity, or routes the item to
 * the discovery screen's movie or TV listener. Two other overrides delegate to first, or to first
 * and then second. Each cast uses as, so objects of the wrong type throw ClassCastException.
 */
package q3

import app.details.DetailsFragment
import android.content.Intent
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import com.torletix.tmdb.feature.presentation.activity.HomeActivity
import com.torletix.tmdb.feature.presentation.activity.ListActivity
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsListFragment
import com.torletix.tmdb.feature.presentation.fragment.details.DetailsTableFragment
import com.torletix.tmdb.feature.presentation.fragment.discovery.table.DiscoveryTableFragment
import com.torletix.tmdb.feature.presentation.fragment.recommend.RecommendTableFragment
import com.torletix.tmdb.feature.presentation.fragment.wishlist.WishTableFragment
import app.flow.UiText
import details.DetailsPagerAdapter
import discovery.DiscoveryPagerAdapter
import app.model.AccountList
import app.model.DetailSection
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import app.model.MediaKind
import enums.ScreenName
import java.io.Serializable
import recommend.RecommendPagerAdapter
import wishtable.WishPagerAdapter

/**
 * For tabs, kind 3 selects details, 5 selects recommend and any other value selects the wish list.
 * For navigation, 2 selects home and any other value selects discovery.
 */
public class CompositeListener(
    val first: Any,
    val second: Any,
    val kind: Int,
) :
    s3.b_2.a_2,
    k7.a_2.a_3,
    i5.g_2.b_2,
    TabLayoutMediator.TabConfigurationStrategy,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Ignores kind: first is cast to k_2, second to k3.q_2, and the result is source.c.Z called
     * with that context.
     */
    override fun e(): Any? {
        val source = first as k_2
        val context = second as k3.q_2
        return source.c.Z(context)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            3 -> {
                val adapter = first as DetailsPagerAdapter
                val detailsTableFragment = second as DetailsTableFragment
                // A details page gets the about label, and a list page gets a label chosen by its
                // DetailSection. Any other page type returns early and leaves the tab unlabelled.
                val page = adapter.arrayList[position]
                val text = when (page) {
                    is DetailsFragment -> {
                        detailsTableFragment.getString(R.string.details_about)
                    }
                    is DetailsListFragment -> {
                        // The argument must exist and be a DetailSection; a missing bundle or key
                        // gives null and the cast throws.
                        val sectionName = page.arguments?.get("extra_category_type") as DetailSection
                        when (sectionName) {
                            DetailSection.TAB_CASTS -> {
                                detailsTableFragment.getString(R.string.details_cast)
                            }
                            DetailSection.TAB_MEDIA_DATA -> {
                                ""
                            }
                            DetailSection.TAB_RECOMMENDATIONS -> {
                                detailsTableFragment.getString(R.string.details_recommend)
                            }
                            DetailSection.TAB_RELATED -> {
                                detailsTableFragment.getString(R.string.details_similar)
                            }
                            DetailSection.TAB_REVIEWS -> {
                                detailsTableFragment.getString(R.string.details_reviews)
                            }
                            DetailSection.TAB_SEASONS -> {
                                detailsTableFragment.getString(R.string.details_all_seasons)
                            }
                            DetailSection.TAB_VIDEOS -> {
                                detailsTableFragment.getString(R.string.details_videos)
                            }
                        }
                    }
                    else -> return
                }
                tab.b(text)
            }
            5 -> {
                val adapter = first as RecommendPagerAdapter
                val fragment = second as RecommendTableFragment
                // The first component of the tab entry at this position must be a ResourceString;
                // it is resolved with the fragment's context.
                tab.b((adapter.tabs[position].first as UiText.ResourceString).resolve(fragment.requireContext()))
            }
            else -> {
                val fragment = first as WishTableFragment
                val adapter = second as WishPagerAdapter
                // The first tab depends on the list type the activity was opened with
                val tabs = when (position) {
                    // Position 1 reads index 1 of secondaryTabs, and positions from 2 on get no
                    // label.
                    0 -> when (ListActivity.getListType(fragment.intent)) {
                        AccountList.WATCHLIST -> adapter.primaryTabs
                        else -> adapter.secondaryTabs
                    }
                    1 -> adapter.secondaryTabs
                    else -> return
                }
                tab.b(tabs[position].first.resolve(fragment.requireContext()))
            }
        }
    }

    /**
     * Forwards the same value to first and then to second, so first always receives it before
     * second.
     */
    override fun d(value: k7.b_2) {
        val firstListener = first as k7.a_2.a_3
        val secondListener = second as k7.a_2.a_3
        firstListener.d(value)
        secondListener.d(value)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {

            // Home, search and category map to destination ids. Discovery and profile start their
            // own activities, call afterScreenLaunch with the controller and return without
            // navigating. Unknown items are reported as handled and nothing else happens.
            2 -> {
                val activity = first as HomeActivity
                val navController = second as k1.h_2
                val action = when (item.itemId) {
                    R.id.main_home -> {
                        R.id.home_fragment
                    }
                    R.id.main_search -> {
                        R.id.discovery_fragment
                    }
                    R.id.main_category -> {
                        R.id.gender_fragment
                    }
                    R.id.main_discovery -> {
                        val title = activity.getString(R.string.discovery_filter)
                        val filter = DiscoverFilter.GTE
                        // Starts the custom filter screen with the discovery filter title under
                        // both extra_string and extra_media_id, 0 as the integer and GTE as the
                        // filter.
                        val intent = Intent(activity, DiscoveryActivity::class.java)
                        intent.putExtra("extra_discovery_screen", DiscoveryScreen.CUSTOM_FILTER)
                        intent.putExtra("extra_string", title as Serializable)
                        intent.putExtra("extra_integer", 0)
                        intent.putExtra("extra_item_type", filter)
                        intent.putExtra("extra_media_id", title)
                        activity.startActivity(intent)
                        activity.afterScreenLaunch(navController)
                        return true
                    }
                    R.id.main_profile -> {
                        val screenName = ScreenName.PROFILE
                        val intent = Intent(activity, ProfileActivity::class.java)
                        intent.putExtra("extra_screen_name", screenName)
                        activity.startActivity(intent)
                        activity.afterScreenLaunch(navController)
                        return true
                    }
                    else -> return true
                }
                // Only the home, search and category items reach this call.
                activity.navigate(navController, action)
            }


            else -> {
                val fragment = first as DiscoveryTableFragment
                val adapter = second as DiscoveryPagerAdapter
                (fragment.binding!!.drawerLayout as DrawerLayout).b()
                val fragments = adapter.fragments
                val itemId = item.itemId
                // The page the view pager currently shows decides the route. A MOVIE
                // extra_media_type sends the item id to movieListener, and any other kind sends it
                // to tvListener. The argument must exist, or the cast throws.
                val currentPage = fragments[(fragment.binding!!.viewPager as ViewPager2).currentItem]
                val mediaType = currentPage.arguments?.get("extra_media_type") as MediaKind
                // Forward the selection to the listener of the current page's media type
                val listener = when (mediaType) {
                    MediaKind.MOVIE -> DiscoveryTableFragment.movieListener
                    else -> DiscoveryTableFragment.tvListener
                }
                listener(itemId)
            }
        }
        // Every branch that does not return early reports the selection as handled.
        return true
    }
}
