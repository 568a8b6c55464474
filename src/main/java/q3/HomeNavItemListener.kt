/*
 * Turns a bottom-bar selection into either navigation inside the home graph or a new activity. One
 * when expression maps the item id: graph items resolve to a fragment id that
 * HomeActivity.navigate receives with the stored NavController, while the discovery and profile
 * items build an Intent, start it and call afterScreenLaunch with that same controller. Every path
 * returns true, so the bar always accepts the selection.
 */
package q3

import android.content.Intent
import android.view.MenuItem
import androidx.navigation.NavController
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import app.model.MenuItem2
import com.google.android.material.navigation.NavigationBarView
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import com.torletix.tmdb.feature.presentation.activity.HomeActivity
import com.torletix.tmdb.feature.presentation.activity.ProfileActivity
import java.io.Serializable

/**
 * The bottom navigation of HomeActivity (CompositeListener's former kind 2): three items navigate
 * inside the home graph, discovery and profile open their own activities.
 */
class HomeNavItemListener(
    val activity: HomeActivity,
    val navController: NavController,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the three graph branches yield a value here; the other branches return from inside
        // the when and never reach the navigate call.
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
                // The filter screen gets this localized title twice, as extra_string and as
                // extra_media_id, with extra_integer 0 and DiscoverFilter.GTE as its item type.
                val title = activity.getString(R.string.discovery_filter)
                val filter = DiscoverFilter.GTE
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
                val screenName = MenuItem2.PROFILE
                val intent = Intent(activity, ProfileActivity::class.java)
                intent.putExtra("extra_screen_name", screenName)
                activity.startActivity(intent)
                activity.afterScreenLaunch(navController)
                return true
            }
            else -> return true
        }
        // For example, main_search reaches this line with discovery_fragment.
        activity.navigate(navController, action)
        return true
    }
}
