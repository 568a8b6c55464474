package app.domain.usecase;

import app.eventloop.e0_2;

import app.movie.usecase.RepositoryFlowProvider;
import app.movie.usecase.RepositoryStateProvider;

/**
 * Holds network and local genre sources, one pair for movies and one for TV.
 */
public final class GenderUseCase {

    public final RepositoryStateProvider movieGenderNetwork;

    public final RepositoryFlowProvider movieGenderLocal;

    public final RepositoryStateProvider tvGenderNetwork;

    public final RepositoryFlowProvider tvGenderLocal;

    /**
     * Both network sources are RepositoryStateProvider and both local sources are
     * RepositoryFlowProvider. Swapping the movie and TV arguments compiles without error, so keep
     * the order network, local, network, local.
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
    }

    public String toString() {
        return "GenderUseCase(getMovieGenderNetwork=" + this.movieGenderNetwork + ", getMovieGenderLocal=" + this.movieGenderLocal + ", getTvGenderNetwork=" + this.tvGenderNetwork + ", getTvGenderLocal=" + this.tvGenderLocal + ')';
    }

    /**
     * Any null field throws NullPointerException here. It covers the same four fields as equals.
     */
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
        if (!e0_2.b(this.movieGenderNetwork, that.movieGenderNetwork)) return false;
        if (!e0_2.b(this.movieGenderLocal, that.movieGenderLocal)) return false;
        if (!e0_2.b(this.tvGenderNetwork, that.tvGenderNetwork)) return false;
        if (!e0_2.b(this.tvGenderLocal, that.tvGenderLocal)) return false;
        return true;
    }
}
