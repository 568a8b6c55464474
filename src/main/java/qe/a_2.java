/*
 * compareTo throws a NullPointerException for any argument, so no ordering results.
 */
package qe;

public final class a_2 implements Comparable<a_2> {
    @Override
    public final int compareTo(a_2 other) {
        throw null;
    }
}
