/*
 * Holds one page of Collect results and its paging counts as an immutable value, with equals,
 * hashCode and toString built from all four fields. The constructor rejects a null results list,
 * so equals and hashCode can read it without a null check.
 */
package app.response;

import app.collection2.Collect;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CollectResponse implements Serializable {
    public final List<Collect> results;
    public final int totalResults;
    /**
     * Set from the constructor's totalPages argument, while the field and toString use the
     * singular name totalPage.
     */
    public final int totalPage;
    public final int currentPage;

    @Override
    public final String toString() {
        return "CollectResponse(results=" + results + ", totalResults=" + totalResults + ", totalPage=" + totalPage + ", currentPage=" + currentPage + ')';
    }

    /**
     * Intrinsics.checkNotNullParameter throws before any field is set when results is null, so a
     * built instance always holds a list.
     */
    public CollectResponse(List<Collect> results, int totalResults, int totalPages, int currentPage) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPage = totalPages;
        this.currentPage = currentPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectResponse)) return false;

        if ((!Intrinsics.areEqual(this.results, ((CollectResponse) other).results))) return false;
        if ((this.totalResults != ((CollectResponse) other).totalResults)) return false;
        if ((this.totalPage != ((CollectResponse) other).totalPage)) return false;
        if ((this.currentPage != ((CollectResponse) other).currentPage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the list's own hash and folds in each int with the factor 31. For an empty
        // list (hash 1), totalResults 0, totalPage 0 and currentPage 1, the steps give 31, 961,
        // then 29792.
        int result = (this.results).hashCode();
        result = result * 31 + Integer.hashCode(this.totalResults);
        result = result * 31 + Integer.hashCode(this.totalPage);
        result = result * 31 + Integer.hashCode(this.currentPage);

        return result;
    }
}
