/*
 * Carries one page of SearchResult entries with totalResults, totalPages and page as an immutable
 * value. The results list is checked for null once at construction, and equals and hashCode then
 * use it directly.
 */
package app.response;

import app.tmdb.model.SearchResult;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class SearchResponse implements Serializable {
    public final List<SearchResult> results;
    public final int totalResults;
    public final int totalPages;
    public final int page;

    @Override
    public final String toString() {
        return "SearchResponse(results=" + results + ", totalResults=" + totalResults + ", totalPages=" + totalPages + ", page=" + page + ')';
    }

    /**
     * A null results list makes Intrinsics.checkNotNullParameter throw before any field is set;
     * the int counts are taken as given.
     */
    public SearchResponse(List<SearchResult> results, int totalResults, int totalPages, int page) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPages = totalPages;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResponse)) return false;
        // Results are compared first, then totalResults, totalPages and page, and any mismatch
        // returns false immediately.
        if (!Intrinsics.areEqual(this.results, ((SearchResponse) other).results)) return false;
        if (this.totalResults != ((SearchResponse) other).totalResults) return false;
        if (this.totalPages != ((SearchResponse) other).totalPages) return false;
        if (this.page != ((SearchResponse) other).page) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // An empty list (hash 1) with totalResults 0, totalPages 0 and page 1 folds to 31, 961,
        // then 29792.
        int result = this.results.hashCode();
        result = result * 31 + Integer.hashCode(this.totalResults);
        result = result * 31 + Integer.hashCode(this.totalPages);
        result = result * 31 + Integer.hashCode(this.page);

        return result;
    }
}
