/*
 * Carries the manager, a caller callback and a logger tagged OnRequestInstallCallback into the
 * install callback that ReviewRequestTask passes to the review service with each request.
 */
package app.review;

import reviewcore.InstallCallbackBase;
import reviewcore.Logger;

import tasks.ReviewCallback;

public final class ReviewInstallCallback extends InstallCallbackBase {
    public final ReviewManager manager;
    public final Logger logger;
    public final ReviewCallback callback;

    public ReviewInstallCallback(ReviewManager manager, ReviewCallback callback) {
        super();
        Logger logger = new Logger("OnRequestInstallCallback");
        this.manager = manager;
        this.logger = logger;
        this.callback = callback;
    }
}
