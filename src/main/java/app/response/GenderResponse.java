/*
 * Wraps a single non-null list of Gender entries, named genres, and delegates equality and hashing
 * to that list.
 */
package app.response;

import app.tmdb.model.Gender;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class GenderResponse implements Serializable {
    public final List<Gender> genres;

    @Override
    public final String toString() {
        return "GenderResponse(genres=" + genres + ')';
    }

    /**
     * Rejects a null list up front, which lets hashCode call genres.hashCode() directly.
     */
    public GenderResponse(List<Gender> genres) {
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.genres = genres;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenderResponse)) return false;
        return (Intrinsics.areEqual(this.genres, ((GenderResponse) other).genres));
    }

    @Override
    public final int hashCode() {
        // Returns the list's own hash unchanged, so an empty genres list gives 1.
        return this.genres.hashCode();
    }

}
