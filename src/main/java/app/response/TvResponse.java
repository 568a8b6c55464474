/*
 * Carries one page of Tv results with totalResults, totalPages and page as an immutable value. A
 * null list is refused at construction, which lets equals and hashCode use results without checks.
 */
package app.response;

import app.tv.model.Tv;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class TvResponse implements Serializable {
    public final List<Tv> results;
    public final int totalResults;
    public final int totalPages;
    public final int page;

    @Override
    public final String toString() {
        return "TvResponse(results=" + results + ", totalResults=" + totalResults + ", totalPages=" + totalPages + ", page=" + page + ')';
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null list; no range check is made on the three
     * counts.
     */
    public TvResponse(List<Tv> results, int totalResults, int totalPages, int page) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPages = totalPages;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TvResponse)) return false;
        if (!Intrinsics.areEqual(this.results, ((TvResponse) other).results)) return false;
        if (this.totalResults != ((TvResponse) other).totalResults) return false;
        if (this.totalPages != ((TvResponse) other).totalPages) return false;
        if (this.page != ((TvResponse) other).page) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Factor-31 fold in field order. An empty list (hash 1) with totalResults 40, totalPages 2
        // and page 2 gives 71, 2203, then 68295.
        int result = results.hashCode();
        result = result * 31 + Integer.hashCode(totalResults);
        result = result * 31 + Integer.hashCode(totalPages);
        result = result * 31 + Integer.hashCode(page);

        return result;
    }
}
