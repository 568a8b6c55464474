/*
 * Holds one page of Review results with totalResults, totalPage and currentPage counts as an
 * immutable value. The constructor demands a non-null list, so equals and hashCode read it without
 * checks.
 */
package app.response;

import review.Review;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ReviewsResponse implements Serializable {
    public final List<Review> results;
    public final int totalResults;
    public final int totalPage;
    public final int currentPage;

    @Override
    public final String toString() {
        return "ReviewsResponse(results=" + results + ", totalResults=" + totalResults + ", totalPage=" + totalPage + ", currentPage=" + currentPage + ')';
    }

    /**
     * The totalPages argument is stored in the field totalPage, and arguments are matched by
     * position, so their order here must stay results, totals, pages, current page.
     */
    public ReviewsResponse(List<Review> results, int totalResults, int totalPages, int currentPage) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPage = totalPages;
        this.currentPage = currentPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReviewsResponse)) return false;

        // The list is compared first with null-safe Intrinsics.areEqual, then each int count.
        if (!Intrinsics.areEqual(this.results, ((ReviewsResponse) other).results)) return false;
        if (this.totalResults != ((ReviewsResponse) other).totalResults) return false;
        if (this.totalPage != ((ReviewsResponse) other).totalPage) return false;
        if (this.currentPage != ((ReviewsResponse) other).currentPage) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Factor-31 fold in field order. An empty list (hash 1) with totalResults 10, totalPage 2
        // and currentPage 1 gives 41, 1273, then 39464.
        int result = this.results.hashCode();
        result = result * 31 + Integer.hashCode(this.totalResults);
        result = result * 31 + Integer.hashCode(this.totalPage);
        result = result * 31 + Integer.hashCode(this.currentPage);

        return result;
    }
}
