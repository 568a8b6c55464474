/*
 * Holds two lists typed with Gender, named keywords and results, as an immutable value. Either
 * list may be null, and equals, hashCode and toString all accept that.
 */
package app.response;

import app.tmdb.model.Gender;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class KeywordResponse implements Serializable {
    public final List<Gender> keywords;
    public final List<Gender> results;

    @Override
    public final String toString() {
        return "KeywordResponse(keywords=" + keywords + ", results=" + results + ')';
    }

    public KeywordResponse(List<Gender> keywords, List<Gender> results) {
        this.keywords = keywords;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeywordResponse)) return false;
        // keywords must match before results is compared, and Intrinsics.areEqual returns true for
        // two nulls.
        if (!Intrinsics.areEqual(this.keywords, ((KeywordResponse) other).keywords)) return false;
        return (Intrinsics.areEqual(this.results, ((KeywordResponse) other).results));
    }

    @Override
    public final int hashCode() {
        // Null lists count as 0, so an instance whose two lists are both null hashes to 0.
        int res = keywords == null ? 0 : keywords.hashCode();
        return res * 31 + (results == null ? 0 : results.hashCode());
    }
}
