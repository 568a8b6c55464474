/*
 * Result receiver whose handler, when given, decides the thread that results arrive on. Every
 * result completes the callback with null, whatever the result code or data.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.ReviewCallback;

public final class ReviewResultReceiver extends ResultReceiver {
    public final ReviewCallback callback;

    public ReviewResultReceiver(Handler handler, ReviewCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        callback.setResult(null);
    }
}
