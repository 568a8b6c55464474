/*
 * Sets up the connection to the in-app review service from an explicit intent with the bind action
 * and target package, the service class name, the shared LOGGER, and
 * ReviewServiceProvider.connectionFactory, which turns the bound binder into an
 * InAppReviewService.
 */
package app.review;

import android.content.Context;
import android.content.Intent;

import reviewcore.InAppReviewService;
import reviewcore.Logger;
import reviewcore.ServiceConnector;

public final class ReviewManager {

  public static final Logger LOGGER = new Logger("ReviewService");

  public final ServiceConnector<InAppReviewService> connection;
  public final String packageName;

  public ReviewManager(Context context) {
    // The calling app's package name, which is sent with each review request and used in error
    // logs.
    packageName = context.getPackageName();
    Intent intent =
        new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
            .setPackage("com.android.vending");

    connection = new ServiceConnector<InAppReviewService>(
        context,
        LOGGER,
        "com.google.android.finsky.inappreviewservice.InAppReviewService",
        intent,
        ReviewServiceProvider.connectionFactory);
  }
}
