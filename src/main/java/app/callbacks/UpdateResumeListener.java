package app.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment;

/**
 * The update screen's check on resume (CallbackDispatcher kind 1, on the real AppUpdateInfo): an
 * update already in progress is resumed in the immediate flow, a downloaded one is installed.
 */
public final class UpdateResumeListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateFragment fragment;

    public UpdateResumeListener(UpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(AppUpdateInfo state) {
        // The checks are independent, so one status can both start the flow and show the
        // completion toast.
        if (state.updateAvailability() == 3) {
            try {
                fragment.getRepository().startUpdateFlowForResult(state, 1, fragment.requireActivity(), 54321);
            } catch (android.content.IntentSender.SendIntentException e) {
                // javac wants the checked exception handled; it is not expected to be caught.
                throw new IllegalStateException(e);
            }
        }
        if (state.installStatus() == 11) {
            // Length 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.getContext(), "Update completed", 1).show();
            fragment.getRepository().completeUpdate();
        }
    }
}
