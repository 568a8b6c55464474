/*
 * Wraps a response handler so that an Apache HttpResponse first completes a network metric and
 * then goes to the wrapped handler. Status code, length and type are recorded before
 * stopAndRecord. The wrapped handler's result is returned unchanged.
 */
package app.network;

import java.io.IOException;

import timing.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import metrics.MetricBuilder;

public final  class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final MetricBuilder metrics;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, MetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // Completion time is taken on entry, so the delegate's own processing is not counted.
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
        this.metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());
        Long responseLength = MetricsUtil.getContentLength(response);
        // Length and type are set only when MetricsUtil finds them; null leaves those fields
        // unset.
        if (responseLength != null) {
            this.metrics.setResponseContentLength(responseLength);
        }

        String contentType = MetricsUtil.getContentType(response);
        if (contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }

        // The metric is recorded before the delegate runs, so an exception from the delegate does
        // not prevent recording.
        this.metrics.stopAndRecord();
        return this.delegate.handleResponse(response);
    }
}
