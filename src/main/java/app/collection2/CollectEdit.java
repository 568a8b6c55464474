/*
 * Serializable value of a name, a description and a public flag, compared, hashed and printed over
 * all three.
 */
package app.collection2;


import java.io.Serializable;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

public final class CollectEdit implements Serializable {
  public final boolean isPublic;
  public final String name;
  public final String description;

  public CollectEdit(String name, String description, boolean isPublic) {
    this.name = name;
    this.description = description;
    this.isPublic = isPublic;
  }

  @Override
  public int hashCode() {
    // Takes name's hash times 31, folds in description, and then adds 1 for public or 0 otherwise,
    // with no final multiply.
    int hash = name.hashCode() * 31;
    hash = ObjectHash.hashString(description, hash, 31);
    hash = (hash + (isPublic ? 1 : 0));
    return hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("CollectEdit(name=").append(name).append(", description=").append(description)
      .append(", public=").append(isPublic).append(')').toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CollectEdit)) {
      return false;
    }
    CollectEdit casted = (CollectEdit) obj;
    // The strings use Kotlin's null-safe equality and the flag is compared directly.
    return Intrinsics.areEqual(name, casted.name)
      && Intrinsics.areEqual(description, casted.description)
      && isPublic == casted.isPublic;
  }
}
