/*
 * Holds a set whose kind depends on the argument: 1 gives an insertion-ordered LinkedHashSet, and
 * any other value gives a plain HashSet.
 */
package app.libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryVersionSet {
  public static volatile LibraryVersionSet INSTANCE;
  public final HashSet values;

  public LibraryVersionSet(int i) {
    if (i != 1) {
      this.values = new HashSet();
    } else {
      this.values = new LinkedHashSet();
    }
  }
}
