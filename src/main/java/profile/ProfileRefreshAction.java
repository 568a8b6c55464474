package profile;

import app.profile.viewmodel.AuthViewModel;
import app.profile.viewmodel.RequestTokenCoroutine;
import androidx.lifecycle.ViewModelKt;

import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke creates a new RequestTokenCoroutine on the auth view model, so repeated clicks each
 * hand off their own request.
 */
public final class ProfileRefreshAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final ProfileFragment fragment;

    public ProfileRefreshAction(ProfileFragment profileFragment) {
        super(0);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke() {
        AuthViewModel authViewModel = ProfileFragment.getSessionViewModel(this.fragment);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestTokenCoroutine(authViewModel, null));
        return Unit.INSTANCE;
    }
}
