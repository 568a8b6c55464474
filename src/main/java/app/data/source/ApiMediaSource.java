/*
 * Implements the CounterApi gateway for film listings and details. Every call forwards to a helper
 * function and returns its flow; most helpers receive this source, but getMovieSimilar hands over
 * only the service, so that path cannot read anything else from the object.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.CounterApi;

import app.flow.Result;
import app.movie.MovieDetails;
import app.response.MovieResponse;
import kotlinx.coroutines.flow.Flow;

public final class ApiMediaSource implements CounterApi {

    public ApiMediaSource(TmdbService api) {
        super();
        // Failing here keeps api non-null for every helper that reads it later.
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    @Override
    public final Flow<Result<MovieResponse>> getMovie(String item, int year) {
        return ApiMediaSourceKt.getMovie(this, item, year);
    }

    @Override
    public final Flow<Result<MovieResponse>> getMovieSimilar(String item, int month) {
        return GetMovieSimilarContinuationKt.getMovieSimilar(api, item, month);
    }

    @Override
    public final Flow<Result<MovieResponse>> getMovieRecommend(String item, int day) {
        return MovieRecommendContinuationKt.getMovieRecommend(this, item, day);
    }

    @Override
    public final Flow<Result<MovieResponse>> getMovieByGender(String item, int day) {
        return ApiMediaSourceKt.getMovieByGender(this, item, day);
    }

    @Override
    public final Flow<Result<MovieDetails>> getMovieDetails(String item) {
        return MovieDetailsContinuationKt.getMovieDetails(this, item);
    }



}
