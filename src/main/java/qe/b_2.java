/*
 * Records System.nanoTime() once, at class initialization; a stays null.
 */
package qe;

public final class b_2 {
    public static final b_2 a = null;
    public static final long b = System.nanoTime();
}
