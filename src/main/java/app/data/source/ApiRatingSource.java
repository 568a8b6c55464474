package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.QueryApi;
import app.model.ContentKind;
import app.model.MediaKind;
import app.repository.RemoteDataSource;

import flow.SuspendFlow;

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
    public final Object getKeywords(int watch, int page) {

        KeywordsCoroutine body = new KeywordsCoroutine(this, watch, page, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getReviews(String key, int page, MediaKind kind, String language) {
        // kind moves to the front and this comes second. key, page and language keep their order.
        GetReviewsCoroutine body = new GetReviewsCoroutine(kind, this, key, page, language, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getCollectionDetails(int collectionId) {

        CollectionDetailsCoroutine body = new CollectionDetailsCoroutine(this, collectionId, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getAccountStates(int listId, int page, int widgetId, ContentKind modelType) {
        // modelType moves ahead of the three ints, which stay in the order listId, page, widgetId.
        AccountStatesCoroutine body = new AccountStatesCoroutine(this, modelType, listId, page, widgetId, null);
        return new SuspendFlow<>(body);
    }

}
