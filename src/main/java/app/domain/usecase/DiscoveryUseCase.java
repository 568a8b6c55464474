/*
 * Pairs one movie and one TV use case of the app.discovery.usecase package in an immutable holder;
 * equals, hashCode and toString use both fields.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;

public final class DiscoveryUseCase {

    public final GetMovieBy movieBy;

    public final GetTvBy tvBy;

    public DiscoveryUseCase(
            GetMovieBy getMovieBy,
            GetTvBy getTvBy
    ) {
        this.movieBy = getMovieBy;
        this.tvBy = getTvBy;
    }

    public String toString() {
        return "DiscoveryUseCase(getMovieBy=" + this.movieBy + ", getTvBy=" + this.tvBy + ')';
    }

    public int hashCode() {
        // Example: field hashes 5 and 7 give 5*31+7 = 162.
        int result = this.movieBy.hashCode();
        result = result * 31 + this.tvBy.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiscoveryUseCase)) return false;
        DiscoveryUseCase that = (DiscoveryUseCase) other;
        if (!Intrinsics.areEqual(this.movieBy, that.movieBy)) return false;
        if (!Intrinsics.areEqual(this.tvBy, that.tvBy)) return false;
        return true;
    }
}
