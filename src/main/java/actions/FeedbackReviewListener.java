package actions;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.information.FeedbackFragment;

/**
 * Answer of the Play Store to the feedback screen's review request: opens the in-app review with
 * the same manager, or shows a short error toast when no review can be asked for.
 */
public final class FeedbackReviewListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final FeedbackFragment fragment;

    public FeedbackReviewListener(ReviewManager manager, FeedbackFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        // The screen may be gone by the time the Play Store answers.
        if (fragment.getActivity() == null) {
            return;
        }
        if (request.isSuccessful()) {
            manager.launchReviewFlow(fragment.requireActivity(), request.getResult());
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_message_error), Toast.LENGTH_SHORT).show();
        }
    }
}
