/*
 * Wraps one long reading as a value: equality compares readings, hashCode xors the high and low 32
 * bits as Long.hashCode does, and toString labels it ValueTimeMark.
 */
package qe;

public final class d_2 implements c_2 {
    public final long a;

    public d_2(long value) {
        this.a = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof d_2) && this.a == ((d_2) obj).a;
    }

    @Override
    public final int hashCode() {
        long reading = this.a;
        return (int) (reading ^ (reading >>> 32));
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.a + ')';
    }
}
