package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.AlarmScheduler;
import app.model.ContentKind;
import app.model.MediaKind;
import app.model2.Rating;
import app.repository.RemoteDataSource;

import flow.SuspendFlow;

/**
 * Each write call returns a new flow over its own body.
 */
public final class ApiSearchSource implements AlarmScheduler {
    public ApiSearchSource(TmdbService api, RemoteDataSource dataStorage) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dataStorage, "dataStorage");


        this.api = api;
        this.dataStorage = dataStorage;
    }

    public final TmdbService api;
    public final RemoteDataSource dataStorage;


    @Override
    public final Object deleteRating(int categoryId, int genderId, int page, ContentKind type) {
        // The body takes type before the three ints. Those ints share a type, so swapping them
        // still compiles. Keep categoryId, genderId and page in this order after type.
        RatingDeleteContinuation body = new RatingDeleteContinuation(this, type, categoryId, genderId, page, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object setRating(int categoryId, int genderId, int page, Rating rating, ContentKind type) {
        RatingSetRatingContinuation body = new RatingSetRatingContinuation(this, type, categoryId, genderId, page, rating, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object setAsFavorite(int categoryId, MediaKind type, boolean favourite) {
        RatingSetAsFavoriteContinuation body = new RatingSetAsFavoriteContinuation(this, categoryId, type, favourite, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object setWatchlist(int categoryId, MediaKind type, boolean status) {
        SetWatchlistCoroutine body = new SetWatchlistCoroutine(this, categoryId, type, status, null);
        return new SuspendFlow<>(body);
    }

}
