/*
 * Wraps an HttpURLConnection and forwards calls to it while filling one MetricBuilder. The first
 * connect or response access resets the timer and records the request start. Response accessors
 * record the response code, content type and timings, and returned streams are wrapped with the
 * same metric and timer. IOExceptions caught from the connection record the elapsed time and flush
 * the metric before being rethrown. Disconnect and non-stream content end the measurement with
 * stopAndRecord.
 */
package app.network;

import android.os.Build;

import timing.Timer;

import perf.PerfLogger;

import metrics.MetricBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

public final class InstrumentedHttpConnection {
    public final MetricBuilder metrics;
    public final Timer timer;
    public final HttpURLConnection connection;
    /**
     * -1 means the request start is not yet recorded; connect and prepareMetrics test it so the
     * start is set only once.
     */
    public long requestStartTime = -1;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage stores the elapsed time to
     * the first response.
     */
    public long responseStartTime = -1;
    public static final PerfLogger logger = PerfLogger.getInstance();

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, MetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;

        // The URL is recorded at construction, before any timing starts.
        metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // Only the first of connect or prepareMetrics resets the timer; later calls keep the
        // original start.
        if (this.requestStartTime == -1) {
            this.timer.reset();
            this.requestStartTime = this.timer.startTime;

            this.metrics.setRequestStartTimeMicros(this.requestStartTime);
        }

        try {
            // On failure, the elapsed time is stored and the metric flushed, then the same
            // exception is rethrown so callers see the original error.
            this.connection.connect();
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public void disconnect() {
        // Disconnect ends the measurement with stopAndRecord, not flush, before closing the
        // connection.
        this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
        this.metrics.stopAndRecord();
        this.connection.disconnect();
    }

    public InputStream getErrorStream() {
        this.prepareMetrics();
        // A failure to read the response code here is only logged, so getErrorStream still returns
        // the stream.
        try {
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException err) {
            logger.debug("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = this.connection.getErrorStream();
        // A null error stream is returned as null; otherwise reads go through the wrapper that
        // shares this metric and timer.
        return (InputStream) (errorStream != null ? new InstrumentedInputStream(errorStream, this.metrics, this.timer) : errorStream);
    }

    public long getContentLengthLong() {
        this.prepareMetrics();
        // Below API 24 the platform lacks getContentLengthLong, so 0 is returned rather than the
        // real length.
        return Build.VERSION.SDK_INT >= 24 ? this.connection.getContentLengthLong() : 0L;
    }

    public Permission getPermission() throws IOException {
        try {
            // No prepareMetrics call is made here, so a failure flushes the metric with only what
            // earlier calls recorded.
            return this.connection.getPermission();
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public String getRequestMethod() {
        // Has no metric side effects; prepareMetrics uses it to learn the method.
        return this.connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {
        this.prepareMetrics();
        // The first response access stores the elapsed time as time to response initiated; for
        // example, if the timer was reset 1200 microseconds earlier, 1200 is stored.
        if (this.responseStartTime == -1) {
            this.responseStartTime = this.timer.getElapsedMicros();
            this.metrics.setTimeToResponseInitiatedMicros(this.responseStartTime);
        }

        try {
            int code = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(code);
            return code;
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public String getResponseMessage() throws IOException {
        this.prepareMetrics();
        if (this.responseStartTime == -1) {
            this.responseStartTime = this.timer.getElapsedMicros();
            this.metrics.setTimeToResponseInitiatedMicros(this.responseStartTime);
        }

        try {
            String responseMessage = this.connection.getResponseMessage();
            // The response code is read after the message; either call can throw, and both
            // failures are flushed below.
            this.metrics.setHttpResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public long getHeaderFieldLong(String name, long defaultValue) {
        this.prepareMetrics();
        // Same API 24 guard as getContentLengthLong: older platforms get 0, not defaultValue.
        return Build.VERSION.SDK_INT >= 24 ? this.connection.getHeaderFieldLong(name, defaultValue) : 0L;
    }

    public InputStream getInputStream() throws IOException {
        this.prepareMetrics();
        // The response code and content type are read outside the try, so an IOException from them
        // leaves without the flush below.
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());
        this.metrics.setResponseContentType(this.connection.getContentType());

        try {
            InputStream stream = this.connection.getInputStream();
            // A null stream is returned as is; otherwise the wrapper times reads with this metric
            // and timer.
            return stream != null
                    ? new InstrumentedInputStream(stream, this.metrics, this.timer)
                    : stream;
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        try {
            // No prepareMetrics call is made here; the output wrapper shares the metric and timer
            // for writes.
            OutputStream stream = this.connection.getOutputStream();
            return stream != null
                    ? new InstrumentedOutputStream(stream, this.metrics, this.timer)
                    : stream;
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
    }

    public Object getContentWithTypes(Class[] types) throws IOException {
        this.prepareMetrics();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object object;
        try {
            object = this.connection.getContent(types);
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
        // A stream result is wrapped and the metric left open; any other object ends the
        // measurement here with type, length and elapsed time.
        if (object instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            object = new InstrumentedInputStream((InputStream) object, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            // getContentLength gives -1 when the length is unknown, and that value is recorded as
            // is.
            this.metrics.setResponseContentLength((long) this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            this.metrics.stopAndRecord();
        }

        return object;
    }

    /**
     * Same flow as getContentWithTypes, but it uses the connection's default content handling.
     */
    public Object getContent() throws IOException {
        this.prepareMetrics();
        this.metrics.setHttpResponseCode(this.connection.getResponseCode());

        Object object;
        try {
            object = this.connection.getContent();
        } catch (IOException err) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            MetricsUtil.flush(this.metrics);
            throw err;
        }
        if (object instanceof InputStream) {
            this.metrics.setResponseContentType(this.connection.getContentType());
            object = new InstrumentedInputStream((InputStream) object, this.metrics, this.timer);
        } else {
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponseContentLength((long) this.connection.getContentLength());
            this.metrics.setTimeToResponseCompletedMicros(this.timer.getElapsedMicros());
            this.metrics.stopAndRecord();
        }

        return object;
    }

    // Records the request start once, then the HTTP method (POST or GET when none is set).
    public void prepareMetrics() {
        if (this.requestStartTime == -1) {
            this.timer.reset();
            this.requestStartTime = this.timer.startTime;

            this.metrics.setRequestStartTimeMicros(this.requestStartTime);
        }

        String method = this.getRequestMethod();
        if (method != null) {
            this.metrics.setHttpMethod(method);
        } else if (this.doesOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }

    }

    public boolean doesOutput() {
        return this.connection.getDoOutput();
    }

    @Override
    public String toString() {
        return this.connection.toString();
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // toString, hashCode and equals delegate to the wrapped connection, so equals compares the
        // argument with the connection, not with another wrapper.
        return this.connection.equals(o);
    }
}
