package app.tmdb.model;

import android.support.v4.media.b_2;

import java.io.Serializable;

import app.eventloop.e0_2;
import util.TextBuilders;

/**
 * Pairs a search result with a media type that is kept apart from the result's own mediaType
 * field.
 */
public final class TaggedMedia implements Serializable {
    public final SearchResult media;
    public final String mediaType;

    public TaggedMedia(SearchResult media, String mediaType) {
        this.media = media;
        this.mediaType = mediaType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = b_2.a("Tagged(media=");
        sb.append(this.media);
        sb.append(", mediaType=");
        return TextBuilders.appendField(sb, this.mediaType, ')');
    }

    @Override
    public final int hashCode() {
        // Both media and mediaType are dereferenced directly, so a null in either makes hashCode
        // throw NullPointerException.
        int result = this.media.hashCode() * 31;
        return this.mediaType.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaggedMedia)) return false;
        TaggedMedia o = (TaggedMedia) other;
        if (!e0_2.b(this.media, o.media)) return false;
        return e0_2.b(this.mediaType, o.mediaType);
    }
}
