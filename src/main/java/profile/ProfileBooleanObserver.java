/*
 * Observer whose kind, fixed at construction, picks one of two reactions to the profile fragment's
 * Boolean states. Kind 0 turns a true value into a login prompt: the header texts switch to the
 * login strings, the details block is hidden, and the header gets a ripple background, becomes
 * clickable and focusable, and requests a token when tapped. Any other kind shows or hides the
 * loading spinner. Both branches read the fragment's binding, so they may only run while its view
 * exists.
 */
package profile;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.listener.Checks;
import app.ui.FragmentProfileBinding;
import app.ui2.DebouncedClickListener;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBooleanObserver implements Observer {
    /**
     * 0 selects the login-header branch, and every other value selects the spinner branch.
     */
    public final int kind;
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        // 8 is View.GONE, the spinner's visibility unless the check below passes.
        int n2 = 8;
        switch (n) {
            case 0: {
                ProfileFragment profileFragment = this.fragment;
                Boolean bl = (Boolean) object;
                int flag = ProfileFragment.DEFAULT_FLAG;
                // Every binding read below is null-checked, and a null binding throws, so this
                // must run only between view creation and view destruction.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "it");
                // Logged out: the header becomes a clickable login entry
                if (bl.booleanValue()) {
                    FragmentProfileBinding binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.subtitleText.setText(profileFragment.getString(R.string.profile_login_sub_title));
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.titleText.setText(profileFragment.getString(R.string.profile_login_title));
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.detailsLayout.setVisibility(8);
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.profileLogin;
                    Context context = profileFragment.requireContext();
                    // requireContext() throws if the fragment is detached, unlike the
                    // null-tolerant getActivity() calls in the action classes.
                    view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ripple));
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.profileLogin.setClickable(true);
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.profileLogin.setFocusable(true);
                    binding = profileFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View loginView = binding.profileLogin;
                    Intrinsics.checkNotNullExpressionValue(loginView, "binding.profileLogin");
                    ProfileRefreshAction refreshAction = new ProfileRefreshAction(profileFragment);
                    // A tap runs ProfileRefreshAction through DebouncedClickListener, which
                    // launches a request-token coroutine on the auth view model.
                    loginView.setOnClickListener(new DebouncedClickListener(refreshAction));
                }
                // A false value changes nothing here; the header is restored by
                // ProfileResultObserver's success branch, which shows the details and removes the
                // click listener.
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
                // The spinner becomes visible (0) only when Checks.matches returns true; otherwise
                // it stays GONE.
                if (Checks.matches(progressBar, "binding.loading.root", bl, "it")) {
                    n2 = 0;
                }
                progressBar.setVisibility(n2);
                return;
            }
        }
    }

    public ProfileBooleanObserver(ProfileFragment profileFragment, int n) {
        this.kind = n;
        this.fragment = profileFragment;
    }
}
