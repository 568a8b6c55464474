/*
 * Observer whose kind, set at construction, chooses how the profile fragment reacts to a change.
 * Kind 0 takes an account Result: a success fills the header with the account names and avatar, an
 * error or a failure shows a snackbar, and an invalid token shows a snackbar and deletes the
 * stored v3 session. Kind 1 finishes the host activity whatever the value is. Any other kind shows
 * or hides the loading spinner from a Boolean. The casts tie each kind to the value type it
 * receives, and a value of the wrong type throws ClassCastException.
 */
package profile;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.account2.AccountDetails;
import app.flow.Result;
import app.listener.Checks;
import app.profile.viewmodel.DeleteV3SessionContinuation;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.FragmentProfileBinding;
import app.ui2.ImageLoader;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResultObserver implements Observer {
    /**
     * 0 handles account results, 1 closes the activity, and any other value drives the spinner.
     */
    public final int kind;
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        // Visibility of a shown spinner (View.VISIBLE), used only in the default branch.
        int n2 = 0;
        switch (n) {
            case 0: {
                ProfileFragment profileFragment = this.fragment;
                Result result = (Result) object;
                int flag = ProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (result instanceof Result.Success) {
                    // data is cast to AccountDetails, so a success carrying any other type throws
                    // here, before the try block is entered.
                    AccountDetails accountDetails = (AccountDetails) ((Result.Success) result).data;
                    // Any exception thrown inside, such as from a null avatar field, is printed
                    // and the remaining steps are skipped, which leaves the header partly updated.
                    try {
                        FragmentProfileBinding binding = profileFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.subtitleText.setText(accountDetails.completeName);
                        binding = profileFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.titleText.setText(accountDetails.accountName);
                        binding = profileFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.detailsLayout.setVisibility(0);
                        binding = profileFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Removing the listener undoes the login tap set by
                        // ProfileBooleanObserver; the ripple background and the clickable and
                        // focusable flags it set stay as they are.
                        binding.profileLogin.setOnClickListener(null);
                        ImageLoader.ImageHelper imageHelper = ImageLoader.INSTANCE;
                        binding = profileFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ShapeableImageView avatarView = binding.profileAvatar;
                        Intrinsics.checkNotNullExpressionValue(avatarView, "binding.profileAvatar");
                        // The avatar is loaded through ImageLoader with the w300 size string.
                        imageHelper.loadTmdbImage(avatarView, accountDetails.avatar.tmdb.imagePath, "w300");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    String message;
                    String expression;
                    if (result instanceof Result.Error) {
                        message = profileFragment.getString(R.string.toast_message_error);
                        expression = "getString(R.string.toast_message_error)";
                    } else {
                        // A Result that is none of Success, Error, Failure or InvalidToken returns
                        // without any visible effect.
                        if (!(result instanceof Result.Failure)) {
                            // Rejected token: tell the user and drop the stored session
                            if (result instanceof Result.InvalidToken) {
                                String tokenMessage = profileFragment.getString(R.string.toast_message_token);
                                Intrinsics.checkNotNullExpressionValue(tokenMessage, "getString(R.string.toast_message_token)");
                                // InvalidToken shows its own snackbar and returns before the
                                // shared one below, so only one message appears.
                                profileFragment.showSnackbar(tokenMessage, 3);
                                ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                                // The session deletion is launched and not awaited.
                                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteV3SessionContinuation(profileViewModel, null));
                            }
                            return;
                        }
                        message = profileFragment.getString(R.string.toast_message_failure);
                        expression = "getString(R.string.toast_message_failure)";
                    }
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    // Shared snackbar for the Error and Failure messages chosen above.
                    profileFragment.showSnackbar(message, 3);
                }
                return;
            }
            case 1: {
                Fragment hostFragment = this.fragment;
                Result result = (Result) object;
                int flag = ProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // The result value is ignored: any emission closes the activity, and nothing
                // happens if the fragment is detached.
                Activity activity = hostFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                ProfileFragment profileFragment = this.fragment;
                Boolean bl = (Boolean) object;
                int flag = ProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                FragmentProfileBinding binding = profileFragment.binding;
                Intrinsics.checkNotNull(binding);
                ProgressBar progressBar = (ProgressBar) binding.loading.root;
                // Same rule as in ProfileBooleanObserver: VISIBLE only when Checks.matches is
                // true, otherwise GONE (8).
                progressBar.setVisibility(!Checks.matches(progressBar, "binding.loading.root", bl, "it") ? 8 : n2);
                return;
            }
        }
    }

    public ProfileResultObserver(ProfileFragment profileFragment, int n) {
        this.kind = n;
        this.fragment = profileFragment;
    }
}
