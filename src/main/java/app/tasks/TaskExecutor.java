/*
 * Runs work on the Android main thread through a lazily created process-wide singleton.
 * mainThreadExecutor forwards each task to getInstance().postToMainThread, which posts it through
 * a Handler on the main looper that the current delegate builds on first use and then keeps.
 */
package app.tasks;

import android.os.Looper;

import androidx.fragment.app.BaseTaskExecutor;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskExecutor extends BaseTaskExecutor {
    public static final Executor mainThreadExecutor;
    /**
     * Volatile so the unlocked first read in getInstance sees a fully constructed object published
     * by another thread.
     */
    public static volatile TaskExecutor instance;

    public TaskExecutorDelegate defaultDelegate = new TaskExecutorDelegate();
    public TaskExecutorDelegate delegate;

    static {
        // Hands tasks to the main thread.
        mainThreadExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                TaskExecutor.getInstance().postToMainThread(runnable);
            }
        };
    }

    public TaskExecutor() {
        super();

        // Field initializers run before this body, so defaultDelegate is already set when it is
        // copied into delegate.
        delegate = this.defaultDelegate;
    }

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from each creating an instance.
        synchronized (TaskExecutor.class) {
            if (TaskExecutor.instance == null) {
                TaskExecutor.instance = new TaskExecutor();
            }
        }

        return TaskExecutor.instance;
    }

    public final boolean isMainThread() {
        Objects.requireNonNull(this.delegate);
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        TaskExecutorDelegate delegate = this.delegate;
        if (delegate.mainHandler == null) {
            synchronized (delegate.lock) {
                // Rechecked under the delegate's lock so concurrent first posts end up sharing one
                // handler.
                if (delegate.mainHandler == null) {
                    delegate.mainHandler = TaskExecutorDelegate.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }

        delegate.mainHandler.post(runnable);
    }
}
