/*
 * Records one history entry for a media item: id, title, rating, release date, image and backdrop
 * paths, kind and vote count. It also derives a lowercase kind name from the kind's position in
 * its enum. Equality, hashing and the text form use the eight constructor values; the derived name
 * is left out because it follows from the kind.
 */
package app.model2;

import java.io.Serializable;

import app.model.MediaKind;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem
        implements Serializable
{

    public final int id;

    public final String title;

    public final float rating;

    public final String releaseDate;

    public final String image;

    public final MediaKind mediaType;

    public final String backdrop;

    public final float voteCount;

    public final String mediaTypeName;

    /**
     * Rejects null for every reference argument, while id and the two floats take any value.
     */
    public HistoryItem(int id, String title, float rating, String releaseDate, String image, MediaKind mediaType,
            String backdrop, float voteCount)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");

        this.id = id;
        this.title = title;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.image = image;
        this.mediaType = mediaType;
        this.backdrop = backdrop;
        this.voteCount = voteCount;

        // The name depends on declaration order in MediaKind: position 0 yields "people", 1 yields
        // "movie" and every other position yields "tv". Reordering or adding constants there
        // changes these names.
        int ordinal = mediaType.ordinal();
        this.mediaTypeName = ordinal != 0
                ? ordinal != 1 ? "tv" : "movie" : "people";
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem that = (HistoryItem) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // floatToIntBits in hashCode so equal objects hash alike.
        if (Float.compare(rating, that.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (mediaType != that.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(backdrop, that.backdrop)) {
            return false;
        }
        if (Float.compare(voteCount, that.voteCount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return ((((((id * 31 + title.hashCode()) * 31
                + Float.floatToIntBits(rating)) * 31
                + releaseDate.hashCode()) * 31
                + image.hashCode()) * 31
                + mediaType.hashCode()) * 31
                + backdrop.hashCode()) * 31
                + Float.floatToIntBits(voteCount);
    }

    @Override
    public String toString()
    {
        // The text starts with "Historic(" and omits the derived kind name.
        return "Historic(id=" + id + ", title=" + title + ", rating=" + rating + ", releaseDate=" + releaseDate
                + ", image=" + image + ", mediaType=" + mediaType + ", backdrop=" + backdrop + ", voteCount="
                + voteCount + ')';
    }
}
