/*
 * Pairs a nullable boxed id with a nullable Provider result as an immutable value whose equals,
 * hashCode and toString accept nulls.
 */
package app.response;

import app.tmdb.model.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderResponse {
    /**
     * Boxed as Integer so the id can be absent. equals compares it with Intrinsics.areEqual rather
     * than ==, which on boxes would compare identity.
     */
    public final Integer id;
    public final Provider results;

    @Override
    public final String toString() {
        return "ProviderResponse(id=" + id + ", results=" + results + ')';
    }

    public ProviderResponse(Integer id, Provider results) {
        this.id = id;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProviderResponse)) return false;
        if (!Intrinsics.areEqual(this.id, ((ProviderResponse) other).id)) return false;
        return (Intrinsics.areEqual(this.results, ((ProviderResponse) other).results));
    }

    @Override
    public final int hashCode() {
        // A null id or results counts as 0, so both null hashes to 0, and id 5 with null results
        // gives 155.
        int id = this.id == null ? 0 : this.id.hashCode();
        int result = id * 31 + (this.results == null ? 0 : this.results.hashCode());

        return result;
    }
}
