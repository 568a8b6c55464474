/*
 * Receives authentication callbacks from AuthIntentHandler on behalf of a profile fragment and
 * hands each one to a view model. A returned token starts a session, a logout sets the empty
 * state, and a found token loads stored account details. All work is launched on the view model's
 * own coroutine scope, so it is cancelled when that view model is cleared rather than when the
 * fragment's view goes away.
 */
package profile;

import app.auth.AuthIntentHandler;
import app.auth2.AuthToken;
import app.profile.viewmodel.AuthViewModel;
import app.profile.viewmodel.GetAccountDetailsLocalContinuation;
import app.profile.viewmodel.ProfileViewModel;
import app.profile.viewmodel.SessionTokenCoroutine;
import androidx.lifecycle.ViewModelKt;

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import java.util.Objects;

public final class ProfileActionListener
extends AuthIntentHandler.ActivityDelegate {
    public final ProfileFragment fragment;

    public ProfileActionListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void handleToken(String string) {
        // The raw token string is wrapped in AuthToken for SessionTokenCoroutine, which is
        // launched on the auth view model's scope with default start, so it is scheduled at once.
        AuthViewModel authViewModel = ProfileFragment.getSessionViewModel(this.fragment);
        AuthToken authToken = new AuthToken(string);
        Objects.requireNonNull(authViewModel);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionTokenCoroutine(authViewModel, authToken, null));
    }

    @Override
    public void onLoggedOut() {
        ProfileFragment profileFragment = this.fragment;
        int flag = ProfileFragment.DEFAULT_FLAG;
        // A true empty state is the value for which ProfileBooleanObserver's kind-0 branch shows
        // the login header.
        profileFragment.getProfileViewModel().getEmptyState().setValue(Boolean.TRUE);
    }

    @Override
    public void onTokenFound() {
        ProfileFragment profileFragment = this.fragment;
        int flag = ProfileFragment.DEFAULT_FLAG;
        ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
        // A found token skips the token exchange and goes straight to loading the locally stored
        // account details.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetAccountDetailsLocalContinuation(profileViewModel, null));
    }
}
