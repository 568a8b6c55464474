/*
 * Carries one page of Person results with totalResults, totalPages and page as an immutable value.
 * A non-null results list is required at construction, and equals and hashCode use it directly.
 */
package app.response;

import people.Person;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class PeopleResponse implements Serializable {
    public final List<Person> results;
    public final int totalResults;
    public final int totalPages;
    public final int page;

    @Override
    public final String toString() {
        return "PeopleResponse(results=" + results + ", totalResults=" + totalResults + ", totalPages=" + totalPages + ", page=" + page + ')';
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null results list before any field is assigned.
     */
    public PeopleResponse(List<Person> results, int totalResults, int totalPages, int page) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.totalResults = totalResults;
        this.totalPages = totalPages;
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeopleResponse)) return false;
        // Compares results first through Intrinsics.areEqual, then the three ints, and returns
        // false at the first difference.
        if (!Intrinsics.areEqual(this.results, ((PeopleResponse) other).results)) return false;
        if (this.totalResults != ((PeopleResponse) other).totalResults) return false;
        if (this.totalPages != ((PeopleResponse) other).totalPages) return false;
        if (this.page != ((PeopleResponse) other).page) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Factor-31 fold in field order. An empty list (hash 1) with totalResults 3, totalPages 1
        // and page 1 gives 34, 1055, then 32706.
        int result = this.results.hashCode();
        result = result * 31 + Integer.hashCode(this.totalResults);
        result = result * 31 + Integer.hashCode(this.totalPages);
        result = result * 31 + Integer.hashCode(this.page);

        return result;
    }
}
