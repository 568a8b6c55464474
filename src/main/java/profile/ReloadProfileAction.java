/*
 * Zero-argument callback that clears both stored sessions through the profile view model by
 * launching DeleteV3SessionContinuation and then DeleteV4SessionContinuation on that view model's
 * coroutine scope.
 */
package profile;

import app.profile.viewmodel.DeleteV3SessionContinuation;
import app.profile.viewmodel.DeleteV4SessionContinuation;
import app.profile.viewmodel.ProfileViewModel;
import androidx.lifecycle.ViewModelKt;

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadProfileAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public ReloadProfileAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        ProfileFragment profileFragment = this.fragment;
        int flag = ProfileFragment.DEFAULT_FLAG;
        ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
        // This is the same v3 deletion that ProfileResultObserver launches when a token is
        // invalid.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteV3SessionContinuation(profileViewModel, null));
        profileViewModel = this.fragment.getProfileViewModel();
        // The two launches are separate jobs, so the second starts without waiting for the first
        // to finish, and neither may rely on the other's result.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteV4SessionContinuation(profileViewModel, null));
        return Unit.INSTANCE;
    }
}
