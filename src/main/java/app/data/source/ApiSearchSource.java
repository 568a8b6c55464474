/*
 * Implements AlarmScheduler for rating, favourite and watchlist changes; each method returns a
 * flow of Result of Boolean produced by a helper that receives this source, so the helper can use
 * both the service and the RemoteDataSource held here.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.AlarmScheduler;
import app.model.ContentKind;
import app.model.MediaKind;
import app.model2.Rating;
import app.repository.RemoteDataSource;

import app.flow.Result;
import kotlinx.coroutines.flow.Flow;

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
    public final Flow<Result<Boolean>> deleteRating(int categoryId, int genderId, int page, ContentKind type) {
        // The content kind is passed before the three ids, which keep their order.
        return RatingDataSourceImplKt.deleteRating(this, type, categoryId, genderId, page);
    }

    @Override
    public final Flow<Result<Boolean>> setRating(int categoryId, int genderId, int page, Rating rating, ContentKind type) {
        return RatingSetRatingContinuationKt.setRating(this, type, categoryId, genderId, page, rating);
    }

    @Override
    public final Flow<Result<Boolean>> setAsFavorite(int categoryId, MediaKind type, boolean favourite) {
        // Only setAsFavorite keeps the caller's argument order when forwarding.
        return RatingSetAsFavoriteContinuationKt.setAsFavorite(this, categoryId, type, favourite);
    }

    @Override
    public final Flow<Result<Boolean>> setToWatchlist(int categoryId, MediaKind type, boolean status) {
        // Here the media kind goes first, ahead of the id and status.
        return SetWatchlistCoroutineKt.setToWatchlist(this, type, categoryId, status);
    }

}
