/*
 * Shared provider that fetches the current review session from ReviewSessionHolder and converts a
 * service IBinder into an InAppReviewService. ReviewManager uses the connectionFactory instance
 * when it creates its ServiceConnector.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;

import reviewcore.InAppReviewService;
import reviewcore.InAppReviewServiceProxy;
import reviewcore.ServiceConstants;
import reviewcore.SetItemFlagContinuation;

import holders.ReviewAuxHolder;

import session.ReviewSessionHolder;

import viewutils.BinderConverter;
import viewutils.ReviewTask;
import viewutils.ReviewTaskSource;

public final class ReviewServiceProvider implements SetItemFlagContinuation,
        BinderConverter {
    public static final ReviewServiceProvider connectionFactory = new
            ReviewServiceProvider();
    public static final ReviewServiceProvider fallbackFactory = new
            ReviewServiceProvider();
    public static final ReviewAuxHolder unusedHolder = new ReviewAuxHolder();

    @Override
    public Object fetchSession() {
        ReviewTask task = ReviewTaskSource.DEFAULT;
        return ReviewSessionHolder.INSTANCE.get().getSession();
    }

    @Override
    public Object asReviewService(IBinder binder) {
        int v = ServiceConstants.VALUE;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only in the binder's own process. If that object
        // implements InAppReviewService it is used directly, and in every other case the binder is
        // wrapped in InAppReviewServiceProxy.
        IInterface iface = binder.queryLocalInterface(
                "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (iface instanceof InAppReviewService) {
            return (InAppReviewService) iface;
        }
        return new InAppReviewServiceProxy(binder);
    }
}
