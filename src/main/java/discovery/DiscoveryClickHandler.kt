/*
 * Turns a click on a Gender item into a launch of DiscoveryActivity on its custom-filter screen.
 * The fragment's "extra_media_type" argument chooses the title: MOVIE gets the cinema string, and
 * any other MediaKind gets the television string. The gender's id goes in as the "extra_integer"
 * extra, with DiscoverFilter.GENDER as the item type. Its name is passed through
 * DetailsActivity.putId.
 */
package discovery

import android.app.Activity
import android.content.Intent
import app.model.DiscoverFilter
import app.model.DiscoveryScreen
import app.model.MediaKind
import app.tmdb.model.Gender
import com.torletix.tmdb.feature.presentation.activity.DetailsActivity
import com.torletix.tmdb.feature.presentation.activity.DiscoveryActivity
import com.torletix.tmdb.R

class DiscoveryClickHandler(private val fragment: DiscoveryFragment) : (Gender) -> Unit {
    override fun invoke(gender: Gender) {
        when (fragment.arguments?.getSerializable("extra_media_type") as MediaKind) {
            MediaKind.MOVIE -> startDiscovery(
                fragment.activity,
                gender.id,
                fragment.getString(R.string.discovery_cinema),
                gender.name)
            else -> startDiscovery(
                fragment.activity,
                gender.id,
                fragment.getString(R.string.discovery_television),
                gender.name)
        }
    }

    private fun startDiscovery(activity: Activity?, genreId: Int, title: String, id: String) {
        // If the fragment is not attached to an activity, the method returns here and nothing is
        // launched.
        val intent = Intent(activity ?: return, DiscoveryActivity::class.java)
        DiscoveryActivity.putScreen(intent, DiscoveryScreen.CUSTOM_FILTER)
        DetailsActivity.putTitle(intent, title)
        intent.putExtra("extra_integer", genreId)
        intent.putExtra("extra_item_type", DiscoverFilter.GENDER)
        DetailsActivity.putId(intent, id)
        activity?.startActivity(intent)
    }
}
