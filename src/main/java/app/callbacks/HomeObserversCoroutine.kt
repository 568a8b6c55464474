/*
 * Reacts to each result from the home view model's video URL flow while the fragment's view is at
 * least started. A success opens the YouTube player activity and passes the result data as an
 * intent extra. Each of the three failure kinds shows a snackbar with its own string resource.
 * Calling the object suspends its caller's coroutine for as long as collection runs.
 */
package app.callbacks

import android.content.Intent
import androidx.lifecycle.whenStarted
import app.flow.Result
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.activity.YoutubeActivity
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

class HomeObserversCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // whenStarted pauses the block while the view lifecycle is below STARTED and cancels it
        // when that lifecycle is destroyed, so no activity or snackbar is started for a stopped or
        // destroyed view.
        fragment.viewLifecycleOwner.whenStarted {
            fragment.viewModel.videoUrlFlow.collectLatest { result ->
                when(result){
                    is Result.Success -> {
                        val activity = fragment.activity
                        val key = result.data
                        val intent = Intent(activity, YoutubeActivity::class.java)
                        intent.putExtra("extra_video_uri", key)
                        activity?.startActivity(intent) // Start the player activity
                    }
                    is Result.Error -> {
                        val message = fragment.requireContext().getString(R.string.toast_message_error)
                        fragment.showSnackbar(message, 3)
                    }
                    is Result.Failure -> {
                        val message = fragment.requireContext().getString(R.string.toast_message_failure)
                        fragment.showSnackbar(message, 3)
                    }
                    is Result.InvalidToken -> {
                        val message = fragment.requireContext().getString(R.string.toast_message_token)
                        fragment.showSnackbar(message, 3)
                    }
                }
            }
        }
    }
}
