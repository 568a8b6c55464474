/*
 * Holds a varargs Object array in a public final field after checking it.
 */
package app.values;

import runtime.ParameterChecks;

public final class ValueArray {
  public final Object[] values;

  public ValueArray(Object... values) {
    ParameterChecks.checkNotNull(values, "values");
    // The array is not copied, so caller changes remain visible here.
    this.values= values;

  }
}
