/*
 * Reacts to authentication results on a CollectMainFragment: once its view lifecycle is started,
 * each result from the auth view model's event flow goes to a new CollectMainEventHandler. A
 * session-authorization result passes its request token to the back-callback helper's onRename. A
 * session-token result calls loadCollect on the main view model, and any other result is ignored.
 */
package app.collect.handlers

import androidx.lifecycle.whenStarted
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment
import app.profile.viewmodel.AuthViewModel
import kotlinx.coroutines.flow.collectLatest
import com.torletix.tmdb.feature.presentation.fragment.collect.loadCollect

internal class CollectMainObservers(private val fragment: CollectMainFragment) {

    internal class CollectMainEventHandler(private val fragment: CollectMainFragment) {

        fun handle(state: AuthViewModel.AuthResult) {
            if (state is AuthViewModel.AuthResult.SessionAuthorization) {
                fragment.getBackCallbackHelper().onRename(state.data.requestToken)
            } else if (state is AuthViewModel.AuthResult.SessionTokenAuth) {
                fragment.getMainViewModel().loadCollect()
            }
        }
    }

    internal class CollectMainStateCollector(private val fragment: CollectMainFragment) {

        suspend fun collectState() {
            CollectMainFragment.getAuthViewModel(fragment).authEvents.collectLatest {
                CollectMainEventHandler(fragment).handle(it)
            }
        }
    }

    suspend fun observe() {
        // Collection is suspended while the view lifecycle is below STARTED.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            CollectMainStateCollector(fragment).collectState()
        }
    }
}
