/*
 * Stores a collection record as an immutable value: its id, text fields, image paths and a list of
 * Movie parts. No argument is checked, so any reference field may be null, and equals, hashCode
 * and toString each handle that.
 */
package app.response;

import app.movie.Movie;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CollectionResponse implements Serializable {
    public final int id;
    public final String name;
    public final String overview;
    public final String posterPath;
    public final String backdrop;
    public final List<Movie> parts;

    @Override
    public final int hashCode() {
        // A null field adds 0 in place of its hash, so instances that share an id and have every
        // other field null hash alike. For id 7 with all fields null, the result is 7 multiplied
        // by 31 five times, which is 200404057.
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.overview == null ? 0 : this.overview.hashCode());
        result = result * 31 + (this.posterPath == null ? 0 : this.posterPath.hashCode());
        result = result * 31 + (this.backdrop == null ? 0 : this.backdrop.hashCode());
        result = result * 31 + (this.parts == null ? 0 : this.parts.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        return "CollectionResponse(id=" + id + ", name=" + name + ", overview=" + overview + ", posterPath=" + posterPath + ", backdrop=" + backdrop + ", parts=" + parts + ')';
    }

    /**
     * Keeps the caller's references as given, with no null checks, so the parts list is shared
     * with whoever passed it in.
     */
    public CollectionResponse(int id, String name, String overview, String posterPath, String backdrop, List<Movie> parts) {
        this.id = id;
        this.name = name;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdrop = backdrop;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the int id first, then each nullable field with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. The first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof CollectionResponse)) return false;
        if ((this.id != ((CollectionResponse) other).id)) return false;
        if (!Intrinsics.areEqual(this.name, ((CollectionResponse) other).name)) return false;
        if (!Intrinsics.areEqual(this.overview, ((CollectionResponse) other).overview)) return false;
        if (!Intrinsics.areEqual(this.posterPath, ((CollectionResponse) other).posterPath)) return false;
        if (!Intrinsics.areEqual(this.backdrop, ((CollectionResponse) other).backdrop)) return false;
        if (!Intrinsics.areEqual(this.parts, ((CollectionResponse) other).parts)) return false;

        return true;
    }

}
