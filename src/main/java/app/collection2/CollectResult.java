/*
 * Serializable value pairing a media type string and a media id string with a success flag,
 * compared, hashed and printed over all three.
 */
package app.collection2;


import java.io.Serializable;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

public final class CollectResult implements Serializable {
  public final String mediaType;
  public final String mediaId;
  public final boolean success;

  public CollectResult(String mediaType, String mediaId, boolean success) {
    this.mediaType = mediaType;
    this.mediaId = mediaId;
    this.success = success;
  }

  @Override
  public int hashCode() {
    // Takes mediaType's hash times 31, folds in mediaId, and then adds 1 for success or 0
    // otherwise, with no final multiply.
    int hash = mediaType.hashCode() * 31;
    hash = ObjectHash.hashString(mediaId, hash, 31);
    hash = (hash + (success ? 1 : 0));
    return hash;
  }

  @Override
  public String toString() {
    return new StringBuilder("CollectResult(mediaType=").append(mediaType).append(", mediaId=").append(mediaId)
      .append(", success=").append(success).append(')').toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CollectResult)) {
      return false;
    }
    CollectResult casted = (CollectResult) obj;
    // The strings use Kotlin's null-safe equality and the flag is compared directly.
    return Intrinsics.areEqual(mediaType, casted.mediaType)
      && Intrinsics.areEqual(mediaId, casted.mediaId)
      && success == casted.success;
  }
}
