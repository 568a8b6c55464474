/*
 * Base for random sources that only need to supply nextBits; nextRange builds bounded values on
 * top of it. DEFAULT forwards both calls to the platform generator chosen once at class load,
 * reading it only at call time.
 */
package random;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class AbstractRandom {
    public static final DefaultRandom DEFAULT;
    public static final AbstractRandom platformRandom;

    public static final class DefaultRandom extends AbstractRandom implements Serializable {
        @Override
        public final int nextBits() {
            return AbstractRandom.platformRandom.nextBits();
        }

        @Override // random.AbstractRandom
        public final int nextRange(int min, int max) {
            return AbstractRandom.platformRandom.nextRange(min, max);
        }
    }

    static {
        DefaultRandom defaultRandom;
        defaultRandom = new AbstractRandom.DefaultRandom();
        DEFAULT = defaultRandom;
        platformRandom = PlatformSupport.implementations.defaultPlatformRandom();
    }

    public abstract int nextBits();

    // Always yields a value in [min, max).
    public int nextRange(int min, int max) {
        // Requires max greater than min, since n of 0 divides by zero. The unsigned shift keeps
        // bits in 0..2^31-1, and the loop retries when bits falls in the last incomplete block of
        // n values, detected by bits - r + n - 1 overflowing, so each remainder is equally likely.
        int n = max - min;
        int bits;
        int r;
        do {
            bits = nextBits() >>> 1;
            r = bits % n;
        } while (bits - r + (n - 1) < 0);
        return min + r;
    }
}
