/*
 * Groups three optional social handle strings into one immutable value with field-by-field
 * equality; equals, hashCode and toString all tolerate any mix of null handles.
 */
package app.tmdb.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExternalIds implements Serializable {

    public final String facebookId;
    public final String instagramId;
    public final String twitterId;

    @Override
    public final int hashCode() {
        // Works out to (facebook * 31 + instagram) * 31 + twitter, so facebook carries weight 961.
        // A null handle hashes as 0, since the constructor does not check them.
        return (this.twitterId == null ? 0 : this.twitterId.hashCode()) + (((this.instagramId == null ? 0 : this.instagramId.hashCode()) + ((this.facebookId == null ? 0 : this.facebookId.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with ExternalId, without the trailing s of the class name, and prints
        // null for a missing handle.
        return "ExternalId(facebook=" + this.facebookId + ", instagram=" + this.instagramId + ", twitter=" + this.twitterId + ")";
    }

    /**
     * Stores the three handles as given; a null is kept, not replaced.
     */
    public ExternalIds(String facebookId, String instagramId, String twitterId) {
        this.facebookId = facebookId;
        this.instagramId = instagramId;
        this.twitterId = twitterId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ExternalIds) {
            ExternalIds externalIds = (ExternalIds) other;
            // Handles are compared null-safely in the order facebook, instagram, twitter; two
            // instances with all three handles null are equal.
            if (!Intrinsics.areEqual(this.facebookId, externalIds.facebookId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instagramId, externalIds.instagramId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.twitterId, externalIds.twitterId)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

}
