/*
 * Pairs one SearchResult with a separate media type string; equals compares both with null-safe
 * checks, and toString prints both under the prefix "Tagged(".
 */
package app.tmdb.model;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedMedia implements Serializable {
    public final SearchResult media;
    public final String mediaType;

    public TaggedMedia(SearchResult media, String mediaType) {
        this.media = media;
        this.mediaType = mediaType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tagged(media=");
        sb.append(this.media);
        sb.append(", mediaType=");
        return sb.append(this.mediaType).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences media and mediaType directly, so a null in either
        // throws NullPointerException.
        int result = this.media.hashCode() * 31;
        return this.mediaType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaggedMedia)) return false;
        TaggedMedia o = (TaggedMedia) other;
        if (!Intrinsics.areEqual(this.media, o.media)) return false;
        return Intrinsics.areEqual(this.mediaType, o.mediaType);
    }
}
