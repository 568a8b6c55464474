/*
 * Holds four providers, a state provider and a flow provider for the movie side and the same pair
 * for the TV side, and repeats the movie pair under remoteGenders and localGenders. The aliases
 * are set from the same arguments as movieGenderNetwork and movieGenderLocal, so each alias and
 * its source always point at one object. equals, hashCode and toString cover only the four
 * constructor arguments; the aliases add nothing beyond the movie fields.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.movie.usecase.RepositoryFlowProvider;
import app.movie.usecase.RepositoryStateProvider;

public final class GenderUseCase {

    public final RepositoryStateProvider movieGenderNetwork;

    public final RepositoryFlowProvider movieGenderLocal;

    public final RepositoryStateProvider tvGenderNetwork;

    public final RepositoryFlowProvider tvGenderLocal;

    /** The movie pair under the names the genre view model reads. */
    public final RepositoryStateProvider remoteGenders;

    /**
     * Same object as movieGenderLocal, set from the same constructor argument.
     */
    public final RepositoryFlowProvider localGenders;

    /**
     * The two RepositoryStateProvider parameters share a type, as do the two
     * RepositoryFlowProvider ones, so swapping the movie and TV arguments still compiles and also
     * points the aliases at the TV providers.
     */
    public GenderUseCase(
            RepositoryStateProvider getMovieGenderNetwork,
            RepositoryFlowProvider getMovieGenderLocal,
            RepositoryStateProvider getTvGenderNetwork,
            RepositoryFlowProvider getTvGenderLocal
    ) {
        this.movieGenderNetwork = getMovieGenderNetwork;
        this.movieGenderLocal = getMovieGenderLocal;
        this.tvGenderNetwork = getTvGenderNetwork;
        this.tvGenderLocal = getTvGenderLocal;
        this.remoteGenders = getMovieGenderNetwork;
        this.localGenders = getMovieGenderLocal;
    }

    public String toString() {
        return "GenderUseCase(getMovieGenderNetwork=" + this.movieGenderNetwork + ", getMovieGenderLocal=" + this.movieGenderLocal + ", getTvGenderNetwork=" + this.tvGenderNetwork + ", getTvGenderLocal=" + this.tvGenderLocal + ')';
    }

    public int hashCode() {
        int result = this.movieGenderNetwork.hashCode();
        result = result * 31 + this.movieGenderLocal.hashCode();
        result = result * 31 + this.tvGenderNetwork.hashCode();
        result = result * 31 + this.tvGenderLocal.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenderUseCase)) return false;
        GenderUseCase that = (GenderUseCase)other;
        if (!Intrinsics.areEqual(this.movieGenderNetwork, that.movieGenderNetwork)) return false;
        if (!Intrinsics.areEqual(this.movieGenderLocal, that.movieGenderLocal)) return false;
        if (!Intrinsics.areEqual(this.tvGenderNetwork, that.tvGenderNetwork)) return false;
        if (!Intrinsics.areEqual(this.tvGenderLocal, that.tvGenderLocal)) return false;
        return true;
    }
}
