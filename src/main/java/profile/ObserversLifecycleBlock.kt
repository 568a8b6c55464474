/*
 * Reacts to auth events from the profile fragment's session view model while the fragment's view
 * lifecycle is at least started. whenStarted pauses the collection below started and cancels it on
 * destroy. collectLatest passes each event to a handler and drops an unfinished one when a newer
 * event arrives.
 */
package profile

import androidx.lifecycle.whenStarted
import app.profile.viewmodel.AuthViewModel
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ObserversLifecycleBlock(
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ProfileFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * The scope is not used; the call goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    // Runs the collection bound to the view lifecycle
    suspend operator fun invoke() = fragment.viewLifecycleOwner.lifecycle.whenStarted { EventCollectBlock(fragment)() }

    class EventCollectBlock(
        private val fragment: ProfileFragment
    ) {

        suspend operator fun invoke() = fragment.sessionViewModel.authEvents.collectLatest { ActionCollectBlock(fragment)(it) }

        class ActionCollectBlock(
            private val fragment: ProfileFragment
        ) {

            suspend operator fun invoke(result: AuthViewModel.AuthResult) {
                // The when has no else branch, so any other AuthResult passes with no action.
                when (result) {
                    is AuthViewModel.AuthResult.SessionAuthorization -> {
                        fragment.sessionManager.onDelete(result.data.requestToken)
                    }
                    is AuthViewModel.AuthResult.SessionTokenAuth -> {
                        // Account details are loaded with the session id that this result carries.
                        fragment.profileViewModel.getAccountDetailsNetwork(result.data.sessionId)
                    }
                }
            }
        }
    }
}
