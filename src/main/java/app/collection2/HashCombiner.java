/*
 * Adds a list's hash to a running hash, then multiplies by the given factor.
 */
package app.collection2;

import java.util.List;

public final class HashCombiner {
  public static int combineHash(List list, int hash, int mult) {
    int listHCode = list.hashCode();
    return (hash + listHCode) * mult;
  }
}
