/*
 * Wraps an HTTP callback so that each completed or failed call records a network metric before the
 * wrapped callback runs. The constructor creates a fresh MetricBuilder for the transport manager.
 * Both paths measure completion with the shared timer against the given start time.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import connection.RealCall;
import http.Call;
import http.Callback;
import http.HttpUrl;
import http.Request;
import http.Response;
import metrics.MetricBuilder;
import timing.Timer;
import transport.TransportManager;

public final class InstrumentedCallback implements Callback {
    public final Callback delegate;
    public final MetricBuilder metrics;
    public final long startTime;
    public final Timer timer;

    public InstrumentedCallback(Callback delegate, TransportManager transportManager, Timer timer, long startTime) {
        this.delegate = delegate;
        this.metrics = new MetricBuilder(transportManager);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // A failure has no response, so the URL and method come from the original request; the
        // cast requires the call to be a RealCall.
        Request request = ((RealCall) call).request;
        if (request != null) {
            HttpUrl httpUrl = request.url;
            if (httpUrl != null) {
                this.metrics.setUrl(httpUrl.toUrl().toString());
            }

            String method = request.method;
            if (method != null) {
                this.metrics.setHttpMethod(method);
            }
        }

        // Timing is set and the metric flushed before delegating, so the record is sent even if
        // the delegate throws.
        this.metrics.setRequestStartTimeMicros(this.startTime);
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
        MetricsUtil.flush(this.metrics);
        this.delegate.onFailure(call, exception);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Completion time is read before delegating, so the delegate's own work is excluded.
        long timeToResponseCompletedMicros = this.timer.getElapsedMicros();
        // On success the response itself supplies the metric details such as the code.
        FirebasePerfOkHttpClient.sendNetworkMetric(response, this.metrics, this.startTime, timeToResponseCompletedMicros);
        this.delegate.onResponse(call, response);
    }
}
