/*
 * Holds eleven use cases received through the constructor, each kept in a public final field whose
 * name drops the get prefix of its parameter, so callers reach movieDetails, tvSeasonDetails,
 * keywordDetails and the rest directly. It does no work of its own: no calls, validation or state
 * beyond these references. The three movie types come from app.movie.usecase, the five TV types
 * from domain.usecase.tv, and the review, trailer and keyword types from app.usecase.detail.
 * equals, hashCode and toString are built over all eleven fields in declaration order.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.movie.usecase.GetMovieDetails;
import app.movie.usecase.GetMovieRecommend;
import app.movie.usecase.GetMovieSimilar;
import app.usecase.detail.GetKeywordDetails;
import app.usecase.detail.GetReviewDetails;
import app.usecase.detail.GetTrailerDetails;
import domain.usecase.tv.GetTvDetails;
import domain.usecase.tv.GetTvRecommend;
import domain.usecase.tv.GetTvSeasonDetails;
import domain.usecase.tv.GetTvSeasonEpisodeDetails;
import domain.usecase.tv.GetTvSimilar;

public final class DetailsUseCase {

    /**
     * Fields are public and final, so they are set once here and read directly by callers; there
     * are no accessor methods.
     */
    public final GetMovieDetails movieDetails;

    public final GetMovieRecommend movieRecommend;

    public final GetMovieSimilar movieSimilar;

    public final GetTvDetails tvDetails;

    public final GetTvSeasonDetails tvSeasonDetails;

    public final GetTvSeasonEpisodeDetails tvSeasonEpisodeDetails;

    public final GetTvRecommend tvRecommend;

    public final GetTvSimilar tvSimilar;

    public final GetReviewDetails reviewDetails;

    public final GetTrailerDetails trailerDetails;

    public final GetKeywordDetails keywordDetails;

    /**
     * Every parameter has its own type, so an argument in the wrong slot fails to compile; nothing
     * is checked for null.
     */
    public DetailsUseCase(
            GetMovieDetails getMovieDetails,
            GetMovieRecommend getMovieRecommend,
            GetMovieSimilar getMovieSimilar,
            GetTvDetails getTvDetails,
            GetTvSeasonDetails getTvSeasonDetails,
            GetTvSeasonEpisodeDetails getTvSeasonEpisodeDetails,
            GetTvRecommend getTvRecommend,
            GetTvSimilar getTvSimilar,
            GetReviewDetails getReviewDetails,
            GetTrailerDetails getTrailerDetails,
            GetKeywordDetails getKeywordDetails
    ) {
        // Stores the references in declaration order; no argument is copied or wrapped.
        this.movieDetails = getMovieDetails;
        this.movieRecommend = getMovieRecommend;
        this.movieSimilar = getMovieSimilar;
        this.tvDetails = getTvDetails;
        this.tvSeasonDetails = getTvSeasonDetails;
        this.tvSeasonEpisodeDetails = getTvSeasonEpisodeDetails;
        this.tvRecommend = getTvRecommend;
        this.tvSimilar = getTvSimilar;
        this.reviewDetails = getReviewDetails;
        this.trailerDetails = getTrailerDetails;
        this.keywordDetails = getKeywordDetails;
    }

    public String toString() {
        // Prints each field under its constructor parameter name, such as getMovieDetails=, in
        // declaration order.
        return
                "DetailsUseCase(getMovieDetails=" + this.movieDetails + ", getMovieRecommend=" + this.movieRecommend
                        + ", getMovieSimilar=" + this.movieSimilar + ", getTvDetails=" + this.tvDetails
                        + ", getTvSeasonDetails=" + this.tvSeasonDetails + ", getTvSeasonEpisodeDetails="
                        + this.tvSeasonEpisodeDetails + ", getTvRecommend=" + this.tvRecommend
                        + ", getTvSimilar=" + this.tvSimilar + ", getReviewDetails=" + this.reviewDetails
                        + ", getTrailerDetails=" + this.trailerDetails + ", getKeywordDetails=" + this.keywordDetails + ')';
    }

    public int hashCode() {
        // Folds the eleven field hashes as result = result*31 + next in declaration order. Example
        // with the first two: hashes 1 and 2 give 1*31+2 = 33. Int arithmetic wraps on overflow,
        // which hashCode allows; any null field throws NullPointerException.
        int result = this.movieDetails.hashCode();
        result = result * 31 + this.movieRecommend.hashCode();
        result = result * 31 + this.movieSimilar.hashCode();
        result = result * 31 + this.tvDetails.hashCode();
        result = result * 31 + this.tvSeasonDetails.hashCode();
        result = result * 31 + this.tvSeasonEpisodeDetails.hashCode();
        result = result * 31 + this.tvRecommend.hashCode();
        result = result * 31 + this.tvSimilar.hashCode();
        result = result * 31 + this.reviewDetails.hashCode();
        result = result * 31 + this.trailerDetails.hashCode();
        result = result * 31 + this.keywordDetails.hashCode();
        return result;
    }

    /**
     * Each field is compared with Intrinsics.areEqual, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        // Identity returns early before any field is read; a null argument or one of another type
        // fails the instanceof test.
        if (this == other) return true;
        if (!(other instanceof DetailsUseCase)) return false;
        DetailsUseCase that = (DetailsUseCase) other;
        if (!Intrinsics.areEqual(this.movieDetails, that.movieDetails)) return false;
        if (!Intrinsics.areEqual(this.movieRecommend, that.movieRecommend)) return false;
        if (!Intrinsics.areEqual(this.movieSimilar, that.movieSimilar)) return false;
        if (!Intrinsics.areEqual(this.tvDetails, that.tvDetails)) return false;
        if (!Intrinsics.areEqual(this.tvSeasonDetails, that.tvSeasonDetails)) return false;
        if (!Intrinsics.areEqual(this.tvSeasonEpisodeDetails, that.tvSeasonEpisodeDetails)) return false;
        if (!Intrinsics.areEqual(this.tvRecommend, that.tvRecommend)) return false;
        if (!Intrinsics.areEqual(this.tvSimilar, that.tvSimilar)) return false;
        if (!Intrinsics.areEqual(this.reviewDetails, that.reviewDetails)) return false;
        if (!Intrinsics.areEqual(this.trailerDetails, that.trailerDetails)) return false;
        if (!Intrinsics.areEqual(this.keywordDetails, that.keywordDetails)) return false;
        return true;
    }
}
