/*
 * Immutable wrapper around a non-null PendingIntent, with equality and hashing based on that
 * intent alone.
 */
package app.review;

import android.app.PendingIntent;

import java.util.Objects;

public final class ReviewInfo extends ReviewInfoBase {

  public final PendingIntent pendingIntent;

  public ReviewInfo(PendingIntent pendingIntent) {
    Objects.requireNonNull(pendingIntent, "Null pendingIntent");
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  @Override
  public final String toString() {
    return "ReviewInfo{" + "pendingIntent=" + pendingIntent + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReviewInfoBase whose getter returns an equal PendingIntent counts as equal, not only
    // instances of this class.
    if (o instanceof ReviewInfoBase) {
      ReviewInfoBase that = (ReviewInfoBase) o;
      return this.pendingIntent.equals(that.getPendingIntent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Yields 1000003 ^ pendingIntent.hashCode(), the same mixing step that LibraryVersion applies
    // to each of its fields.
    int h = 1;
    h *= 1000003;
    return h ^ pendingIntent.hashCode();
  }
}
