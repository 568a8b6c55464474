/*
 * Collects shared constants and small helpers: named Symbol markers, two boxed Boolean values, a
 * shared instance assigned by PerfLogger, and an unwrap helper that swaps a Wrapper for its Cause.
 * As a Supplier it returns the current value read from ReviewStore.
 */
package perf;

import app.eventloop.BoxedBoolean;
import app.eventloop.Cause;
import app.eventloop.Wrapper;

import coroutines.threadcontext.Symbol;

import services.ReviewStore;

import suppliers.Supplier;

import viewutils.ReviewTask;
import viewutils.ReviewTaskHolder;
import viewutils.ReviewTaskSource;

public class JobStates implements Supplier, ReviewTaskHolder {
    /**
     * Created on first demand inside PerfLogger's constructor while holding the JobStates class
     * lock.
     */
    public static JobStates sharedInstance;


    public static JobStates lastInstance;


    public static final JobStates empty = new JobStates();


    @Override
    public Object get() {
        ReviewTask task = ReviewTaskSource.instance;
        final var value = ReviewStore.instance.get().current();

        return value;
    }


    public static final Symbol completingAlready = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetry = new Symbol("COMPLETING_RETRY");

    public static final Symbol tooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL");

    public static final Symbol sealed = new Symbol("SEALED");

    public static final BoxedBoolean boxedFalse = new BoxedBoolean(false);

    public static final BoxedBoolean boxedTrue = new BoxedBoolean(true);


    // Returns the state held inside a wrapper, or the value itself when there is none.
    public final static Object unwrap(Object value) {
        Wrapper storage = (value instanceof Wrapper) ? (Wrapper) value : null;

        Cause causeRef = storage != null ? storage.cause : null;

        // A Wrapper with a null cause, like any other value, comes back as the argument itself.
        return causeRef != null ? causeRef : value;
    }
}
