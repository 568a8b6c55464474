/*
 * Backs RandomWrapper with the calling thread's ThreadLocalRandom, so no generator is shared
 * between threads.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.eventloop.Intrinsics;
import random.RandomWrapper;

public final class ThreadLocalRandomSource extends RandomWrapper {

    @Override
    public final int nextRange(int i, int i2) {
        // Result lies in [i, i2); i >= i2 throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
