/*
 * Supplies nextBits as a full 32-bit nextInt from whatever Random the subclass returns.
 */
package random;

import java.util.Random;

public abstract class RandomWrapper extends AbstractRandom {
    public abstract Random getRandom();

    @Override
    public final int nextBits() {
        return getRandom().nextInt();
    }
}
