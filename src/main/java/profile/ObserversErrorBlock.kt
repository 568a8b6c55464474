/*
 * Shows a snackbar for every state event from the profile fragment's session view model while the
 * fragment's view is at least started. whenStarted suspends the work when the view drops below
 * started and cancels it when the view is destroyed. Inside it, collectLatest hands each event to
 * a handler that turns the result into a message string.
 */
package profile

import androidx.lifecycle.whenStarted
import app.flow.Result
import com.torletix.tmdb.R
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ObserversErrorBlock(
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ProfileFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    // Runs the collection bound to the view lifecycle
    suspend operator fun invoke() = fragment.viewLifecycleOwner.lifecycle.whenStarted { ToastFlowBlock(fragment)() }

    class ToastFlowBlock(
        private val fragment: ProfileFragment
    ) {

        /**
         * collectLatest cancels an unfinished handler when a newer event arrives, so only the
         * latest event is sure to finish.
         */
        suspend operator fun invoke() = fragment.sessionViewModel.stateEvents.collectLatest { ToastMessageBlock(fragment)(it) }

        class ToastMessageBlock(
            private val fragment: ProfileFragment
        ) {

            suspend operator fun invoke(result: Result<*>) {

                // Any result that is neither Error nor Failure gets the token message.
                val stringResource = when (result) {
                    is Result.Error -> fragment.getString(R.string.toast_message_error)
                    is Result.Failure -> fragment.getString(R.string.toast_message_failure)
                    else -> fragment.getString(R.string.toast_message_token)
                }

                fragment.showSnackbar(stringResource, 3)
            }
        }
    }
}
