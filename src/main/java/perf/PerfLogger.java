/*
 * Writes messages to the Android log under a fixed tag at debug, info, warn and error levels, only
 * while enabled is true. getInstance hands out a single logger, and each logger holds the shared
 * JobStates, creating it on first use.
 */
package perf;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

/**
 * Logging utility for this SDK.
 */
public final class PerfLogger {
    /**
     * Starts false; every logging method checks it first and returns without formatting when it is
     * false.
     */
    public boolean enabled;


    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed logger to
     * other threads.
     */
    public static volatile PerfLogger instance;

    public PerfLogger() {
        this.enabled = false;

        JobStates shared;
        // The class lock keeps two loggers built at once from creating two different shared
        // instances.
        synchronized (JobStates.class) {
            if (JobStates.sharedInstance == null) {
                JobStates.sharedInstance = new JobStates();
            }
            shared = JobStates.sharedInstance;
        }
        delegate = shared;

    }

    public static PerfLogger getInstance() {
        // The first check skips locking once created; the second, under the lock, stops a thread
        // that waited from building another instance.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final JobStates delegate;


    public final void debug(String message) {
        if (this.enabled) {
            Objects.requireNonNull(delegate);
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (this.enabled) {
            JobStates stateFlow = this.delegate;
            // Locale.ENGLISH keeps output independent of the device locale, so 1234.5 with %.1f
            // stays 1234.5; a mismatched format throws IllegalFormatException.
            String format1 = String.format(Locale.ENGLISH, format, args);
            Objects.requireNonNull(stateFlow);
            Log.d("FirebasePerformance", format1);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (this.enabled) {
            JobStates stateFlow = this.delegate;
            String format1 = String.format(Locale.ENGLISH, format, args);
            Objects.requireNonNull(stateFlow);
            Log.e("FirebasePerformance", format1);
        }
    }

    public final void info(String message) {
        if (this.enabled) {
            Objects.requireNonNull(delegate);
            Log.i("FirebasePerformance", message);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (this.enabled) {
            JobStates stateFlow = this.delegate;
            String format1 = String.format(Locale.ENGLISH, format, args);
            Objects.requireNonNull(stateFlow);
            Log.i("FirebasePerformance", format1);
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            Objects.requireNonNull(delegate);
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (this.enabled) {
            JobStates stateFlow = this.delegate;
            String format1 = String.format(Locale.ENGLISH, format, args);
            Objects.requireNonNull(stateFlow);
            Log.w("FirebasePerformance", format1);
        }
    }
}
