package stubs.play;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stand-in for the Google Play Store, which the in-app update and in-app review libraries ask and
 * which is not on this machine. It hands the app the libraries' own testing managers: the update
 * manager answers "no update" until a test's own call (e.g. {@code appUpdateManager(context)
 * .setUpdateAvailable(code)}) says otherwise, and the review manager shows no review.
 * The update manager is one per process, so a test can set the answer the app will get.
 */
public final class PlayStore {
    private static FakeAppUpdateManager updates;

    private PlayStore() {
    }

    public static synchronized FakeAppUpdateManager appUpdateManager(Context context) {
        if (updates == null) {
            Context application = context.getApplicationContext();
            updates = new FakeAppUpdateManager(application != null ? application : context);
        }
        return updates;
    }

    public static ReviewManager reviewManager(Context context) {
        return new FakeReviewManager(context);
    }

    /** Back to "no update" with a new manager (between tests). */
    public static synchronized void reset() {
        updates = null;
    }
}
