/*
 * Routes AuthIntentHandler.ActivityDelegate events to the main collections fragment. A found token
 * reloads the lists through loadV4Lists. An account id is passed to getV4Session, and an auth
 * intent is launched with the fragment's resultLauncher. Logout calls launchApproval, and
 * onRegister finishes the host activity.
 */
package app.collect.handlers;

import android.app.Activity;
import android.content.Intent;

import app.auth.AuthIntentHandler;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

public final class CollectMainCallbacks extends AuthIntentHandler.ActivityDelegate {
    public final CollectMainFragment fragment;

    @Override
    public final void onTokenFound() {
        CollectMainFragment collectMainFragment = this.fragment;
        CollectMainFragment.Companion companion = CollectMainFragment.Companion;
        collectMainFragment.getMainViewModel().loadV4Lists();
    }

    @Override
    public final void handleToken(String accountId) {
        CollectMainFragment.getCollectViewModel(this.fragment).getV4Session(accountId);
    }

    @Override
    public final void handleIntent(Intent intent) {
        this.fragment.resultLauncher.launch(intent);
    }

    @Override
    public final void onLoggedOut() {
       CollectMainFragment.getCollectViewModel(this.fragment).launchApproval();
    }

    @Override
    public final void onRegister() {
        Activity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is not attached to an activity, and then
        // finish is skipped.
        if (activity != null) {
           activity.finish();
        }
    }
   
   public CollectMainCallbacks(final CollectMainFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
