/*
 * Carries one page of Movie results with its totalResults, totalPages and page numbers as an
 * immutable value. The constructor refuses a null list, which equals and hashCode rely on when
 * they read results without a null check.
 */
package app.response;

import app.movie.Movie;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class MovieResponse implements Serializable {
    public final List<Movie> results;
    public final int totalResults;
    public final int totalPages;
    public final int page;

    @Override
    public final String toString() {
        return "MovieResponse(results=" + results + ", totalResults=" + totalResults + ", totalPages=" + totalPages + ", page=" + page + ')';
    }

    /**
     * The three counts are stored as given; nothing ties page to totalPages or checks their range.
     */
    public MovieResponse(List<Movie> results, int totalResults, int totalPages, int page) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPages = totalPages;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieResponse)) return false;
        if (!Intrinsics.areEqual(this.results, ((MovieResponse) other).results)) return false;
        if (this.totalResults != ((MovieResponse) other).totalResults) return false;
        if (this.totalPages != ((MovieResponse) other).totalPages) return false;
        if (this.page != ((MovieResponse) other).page) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in declaration order with the factor 31, and int overflow wraps
        // silently. An empty list (hash 1) with totalResults 20, totalPages 1 and page 1 gives 51,
        // 1582, then 49043.
        int result = this.results.hashCode();
        result = result * 31 + Integer.hashCode(this.totalResults);
        result = result * 31 + Integer.hashCode(this.totalPages);
        result = result * 31 + Integer.hashCode(this.page);

        return result;
    }
}
