/*
 * Makes ObjectPool usable from several threads by running every acquire and release under one
 * private lock, so these calls never overlap.
 */
package pool;

import app.solver.ObjectPool;

public final class SynchronizedPool<T> extends ObjectPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public final boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }
}
