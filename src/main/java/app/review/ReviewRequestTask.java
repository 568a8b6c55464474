/*
 * Sends one in-app review request through the manager's connected service, naming the app by its
 * package and passing default request options plus a ReviewInstallCallback that carries the
 * callback.
 */
package app.review;

import android.os.RemoteException;

import options.RequestOptions;

import reviewcore.RequestTaskBase;

import tasks.ReviewCallback;

public final class ReviewRequestTask extends RequestTaskBase {
    public final ReviewManager manager;
    public final ReviewCallback callback;

    public ReviewRequestTask(ReviewManager manager, ReviewCallback task,
                   ReviewCallback callback) {
        super(task);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void requestReview() {
        try {
            manager.connection.service.requestInAppReview(manager.packageName, RequestOptions.create(),
                    new ReviewInstallCallback(manager, callback));
        } catch (RemoteException e) {
            // A failed remote call is logged and then reported by failing the callback with the
            // RemoteException wrapped in a RuntimeException, so the callback still completes.
            ReviewManager.LOGGER.error(e,
                    "error requesting in-app review for %s",
                    manager.packageName);
            callback.setException(new RuntimeException(e));
        }
    }
}
