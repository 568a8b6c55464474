package profile

import androidx.lifecycle.b
import app.profile.viewmodel.AuthViewModel
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment
import i4.g

internal class ObserversLifecycleBlock(
    private val fragment: ProfileFragment
) {

    // Runs the collection bound to the view lifecycle
    suspend operator fun invoke() = fragment.viewLifecycleOwner.lifecycle.b { EventCollectBlock(fragment)() }

    class EventCollectBlock(
        private val fragment: ProfileFragment
    ) {

        /**
         * A new ActionCollectBlock is built for every auth event.
         */
        suspend operator fun invoke() = fragment.sessionViewModel.authEvents.g { ActionCollectBlock(fragment)(it) }

        class ActionCollectBlock(
            private val fragment: ProfileFragment
        ) {

            suspend operator fun invoke(result: AuthViewModel.AuthResult) {
                // SessionAuthorization goes to the session manager and SessionTokenAuth goes to
                // the profile view model. Any other result kind does nothing.
                when (result) {
                    is AuthViewModel.AuthResult.SessionAuthorization -> {
                        fragment.sessionManager.authorize(result.data.value)
                    }
                    is AuthViewModel.AuthResult.SessionTokenAuth -> {
                        fragment.profileViewModel.authenticate(result.data.value)
                    }
                }
            }
        }
    }
}
