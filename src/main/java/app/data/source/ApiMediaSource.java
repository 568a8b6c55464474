package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.CounterApi;

import flow.SuspendFlow;

public final class ApiMediaSource implements CounterApi {

    public ApiMediaSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    /**
     * Whatever their names, the int arguments pass unchanged to the body.
     */
    @Override
    public final Object getMovie(String item, int year) {
        // GetMovieContinuation takes item before this, while the other four bodies take this
        // first.
        GetMovieContinuation body = new GetMovieContinuation(item, this, year, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getMovieSimilar(String item, int month) {
        GetMovieSimilarContinuation body = new GetMovieSimilarContinuation(this, item, month, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getMovieRecommend(String item, int day) {
        MovieRecommendContinuation body = new MovieRecommendContinuation(this, item, day, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getMovieByGender(String item, int day) {
        GetMovieByGenderContinuation body = new GetMovieByGenderContinuation(this, item, day, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getMovieDetails(String item) {
        MovieDetailsContinuation body = new MovieDetailsContinuation(this, item, null);
        return new SuspendFlow<>(body);
    }



}
