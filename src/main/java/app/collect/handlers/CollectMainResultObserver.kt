/*
 * Serves a CollectMainFragment both as the callback for an activity result and as an observer of a
 * Boolean that shows or hides the loading overlay.
 */
package app.collect.handlers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment
import com.torletix.tmdb.feature.presentation.fragment.collect.loading

internal class CollectMainResultObserver(private val fragment: CollectMainFragment) :
    ActivityResultCallback<ActivityResult>, Observer<Boolean> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Requires the returned intent to carry a "token" string; a missing extra makes the
            // cast throw, and a result with no intent does nothing.
            1234 -> {
                result.data?.run {
                    val token = getStringExtra("token") as String
                    fragment.getCollectViewModel().getV4Session(token)
                }
            }

            // Result codes other than these two are ignored.
            4321 -> {
                fragment.activity?.finish()
            }
        }
    }

    override fun onChanged(value: Boolean) {
        fragment.binding!!.run {
            loading.root.isVisible = value
        }
    }
}
