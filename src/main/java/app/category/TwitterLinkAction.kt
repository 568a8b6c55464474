/*
 * Opens the person's Twitter profile by starting a VIEW intent on the profile address built from
 * their Twitter id.
 */
package app.category

import android.content.Intent
import android.net.Uri
import com.torletix.tmdb.feature.presentation.fragment.people.PeopleTableFragment
import people.PeopleDetails

/** Opens the person's Twitter page through a VIEW intent. */
class TwitterLinkAction(private val person: PeopleDetails, private val fragment: PeopleTableFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://twitter.com/" + person.externalIds.twitterId)
        // With the fragment detached, activity is null and the tap does nothing.
        fragment.activity?.startActivity(intent)
    }
}
