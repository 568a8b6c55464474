/*
 * Implements QueryApi for keywords, reviews, collections and account states. It holds the service
 * and a RemoteDataSource, both checked for null at construction, and each method returns the flow
 * built by a matching helper from this source and the call's arguments.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.QueryApi;
import app.model.ContentKind;
import app.model.MediaKind;
import app.repository.RemoteDataSource;

import app.flow.Result;
import app.model2.MediaStates;
import app.response.CollectionResponse;
import app.response.MovieResponse;
import app.response.ReviewsResponse;
import kotlinx.coroutines.flow.Flow;

public final class ApiRatingSource implements QueryApi {
    public ApiRatingSource(TmdbService api, RemoteDataSource dataStorage) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dataStorage, "dataStorage");


        this.api = api;
        this.dataStorage = dataStorage;
    }

    public final TmdbService api;
    public final RemoteDataSource dataStorage;


    @Override
    public final Flow<Result<MovieResponse>> getKeywords(int watch, int page) {

        return KeywordsCoroutineKt.getKeywords(this, watch, page);
    }

    @Override
    public final Flow<Result<ReviewsResponse>> getReviews(String key, int page, MediaKind kind, String language) {
        // The helper takes the media kind first, ahead of this source, then key, page and
        // language.
        return GetReviewsCoroutineKt.getReviews(kind, this, key, page, language);
    }

    @Override
    public final Flow<Result<CollectionResponse>> getCollectionDetails(int collectionId) {

        return CollectionDetailsCoroutineKt.getCollectionDetails(this, collectionId);
    }

    @Override
    public final Flow<Result<MediaStates>> getAccountStates(int listId, int page, int widgetId, ContentKind modelType) {
        // modelType moves ahead of the three numbers when forwarded; the numbers keep their order
        // of list id, page, widget id.
        return AccountStatesCoroutineKt.getAccountStates(this, modelType, listId, page, widgetId);
    }

}
