/*
 * Generator with five 32-bit xorshift state words plus a counter that grows by 362437 per call and
 * is added to each output. Each call shifts the words down one slot and computes a new last word
 * from the old first and last words.
 */
package random;

import java.io.Serializable;

public final class XorShiftRandom extends AbstractRandom implements Serializable {
    public int s0;
    public int s1;
    public int s2;
    public int s3;
    public int s4;
    public int counter;

    public XorShiftRandom(int seed1, int seed2) {
        int inverted = ~seed1;
        this.s0 = seed1;
        this.s1 = seed2;
        this.s2 = 0;
        this.s3 = 0;
        this.s4 = inverted;
        this.counter = seed1 << 10 ^ seed2 >>> 4;
        if ((seed1 | seed2 | 0 | 0 | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Warm up the generator before first use.
        for (int i = 0; i < 64; i++) {
            this.nextBits();
        }
    }

    @Override
    public final int nextBits() {
        int first = this.s0;
        int mixed = first ^ first >>> 2;
        this.s0 = this.s1;
        this.s1 = this.s2;
        this.s2 = this.s3;
        int last = this.s4;
        this.s3 = last;
        return (this.s4 = mixed ^ mixed << 1 ^ last ^ last << 4) + (this.counter += 362437);
    }
}
