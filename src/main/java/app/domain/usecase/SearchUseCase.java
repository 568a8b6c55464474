/*
 * Wraps a single GetSearch so that it can be handed around and compared by value, with equality,
 * hash and text all taken from that one field.
 */
package app.domain.usecase;

import app.search2.GetSearch;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUseCase {
    public final GetSearch getSearch;

    @Override
    public final String toString() {
        return "SearchUseCase(getSearch=" + this.getSearch + ')';
    }

    /**
     * No null check; hashCode calls getSearch.hashCode, so it needs a non-null value.
     */
    public SearchUseCase(GetSearch getSearch) {
        this.getSearch = getSearch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUseCase)) {
            return false;
        }
        SearchUseCase searchUseCase = (SearchUseCase) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses GetSearch's equals.
        if (!Intrinsics.areEqual(this.getSearch, searchUseCase.getSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With one field there is no folding, so the hash is exactly getSearch's hash.
        return this.getSearch.hashCode();
    }
}
