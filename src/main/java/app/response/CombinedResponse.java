/*
 * Pairs a cast list and a crew list of SearchResult entries as an immutable value whose equals,
 * hashCode and toString all accept null lists.
 */
package app.response;

import app.tmdb.model.SearchResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CombinedResponse implements Serializable {
    public final List<SearchResult> cast;
    public final List<SearchResult> crew;

    @Override
    public final String toString() {
        return "CombinedResponse(cast=" + cast + ", crew=" + crew + ')';
    }

    public CombinedResponse(List<SearchResult> cast, List<SearchResult> crew) {
        this.cast = cast;
        this.crew = crew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CombinedResponse)) return false;

        if (!Intrinsics.areEqual(this.cast, ((CombinedResponse) other).cast)) return false;
        // Intrinsics.areEqual is null-safe, so two instances whose crew lists are both null
        // compare equal here.
        return (Intrinsics.areEqual(this.crew, ((CombinedResponse) other).crew));
    }

    @Override
    public final int hashCode() {
        // Each null list counts as 0, so both null gives 0, while an empty cast (hash 1) with a
        // null crew gives 31.
        int result = this.cast == null ? 0 : this.cast.hashCode();
        return (result * 31 + (this.crew == null ? 0 : this.crew.hashCode()));
    }

}
