/*
 * Text for the UI held either as a string resource id with format arguments or as a DynamicString
 * that stores no value. resolve formats a resource through the given Context and returns null for
 * a DynamicString.
 */
package app.flow;

import android.content.Context;

import java.util.Arrays;

public abstract class UiText {
  public static final class ResourceString extends UiText {
    public final int resId;
    public final Object[] args;

    public ResourceString(int resId, Object... args) {
      this.resId = resId;
      this.args = args;
    }
  }

  public static final class DynamicString extends UiText {
    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Any two DynamicString instances are equal, since they store no value to compare.
      return o instanceof DynamicString;
    }

    @Override
    public final int hashCode() {
      // No value is stored to hash.
      throw new NullPointerException();
    }

    @Override
    public final String toString() {
      return "DynamicString(value=null)";
    }
  }

  public final String resolve(Context context) {
    if (this instanceof DynamicString) {
      return null;
    }
    // Any UiText that is not a DynamicString is cast here, so a third subclass would throw
    // ClassCastException.
    ResourceString resource = (ResourceString) this;
    // Passes a copy of the arguments as the format varargs, so formatting works on a separate
    // array from the stored one.
    return context.getString(resource.resId, Arrays.copyOf(resource.args, resource.args.length));
  }
}
