/*
 * Holds one page of TaggedMedia results as an immutable value. Unlike the other paged values, the
 * field order puts currentPage before results, then totalPage and totalResults, and equals,
 * hashCode and toString keep that order.
 */
package app.response;

import app.tmdb.model.TaggedMedia;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class TaggedResponse implements Serializable {
    public final int currentPage;
    public final List<TaggedMedia> results;
    public final int totalPage;
    public final int totalResults;

    @Override
    public final int hashCode() {
        // Starts from currentPage and folds in the rest with the factor 31. currentPage 1, an
        // empty list (hash 1), totalPage 1 and totalResults 5 give 32, 993, then 30788.
        int result = Integer.hashCode(this.currentPage);
        result = result * 31 + (this.results).hashCode();
        result = result * 31 + Integer.hashCode(this.totalPage);
        result = result * 31 + Integer.hashCode(this.totalResults);

        return result;
    }

    @Override
    public final String toString() {
        return "TaggedResponse(currentPage=" + currentPage + ", results=" + results + ", totalPage=" + totalPage + ", totalResults=" + totalResults + ')';
    }

    /**
     * Arguments follow the field order, with currentPage first. The results list is checked for
     * null before any field is set.
     */
    public TaggedResponse(int currentPage, List<TaggedMedia> results, int totalPage, int totalResults) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.currentPage = currentPage;
        this.results = results;
        this.totalPage = totalPage;
        this.totalResults = totalResults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaggedResponse)) return false;
        // Compares the cheap currentPage int before walking the results list.
        if ((currentPage != ((TaggedResponse) other).currentPage)) return false;
        if (!Intrinsics.areEqual(results, ((TaggedResponse) other).results)) return false;
        if ((totalPage != ((TaggedResponse) other).totalPage)) return false;
        if ((totalResults != ((TaggedResponse) other).totalResults)) return false;

        return true;
    }
}
