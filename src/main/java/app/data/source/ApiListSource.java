package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.RowStore;

import flow.SuspendFlow;

/**
 * Each method builds a new coroutine body and wraps it in a fresh SuspendFlow, so separate calls
 * share no state beyond api.
 */
public final class ApiListSource implements RowStore {
    public ApiListSource(TmdbService api) {
        super();
        // The api parameter is checked before it is assigned, so a null service fails at
        // construction rather than on the first request.
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    @Override
    public final Object getTvRecommend(String item, int list) {
        TvRecommendCoroutine body = new TvRecommendCoroutine(this, item, list, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTvSeasonDetails(String item, int list) {
        TvSeasonDetailsCoroutine body = new TvSeasonDetailsCoroutine(this, item, list, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTvDetails(String item) {
        GetTvDetailsCoroutine body = new GetTvDetailsCoroutine(this, item, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTv(String item, int list) {
        // Here item comes before this, unlike the sibling bodies. Keep that order when editing.
        GetTvCoroutine body = new GetTvCoroutine(item, this, list, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTvSeasonEpisodeDetails(String item, int list, int widgetId) {
        GetTvSeasonEpisodeDetailsContinuation body = new GetTvSeasonEpisodeDetailsContinuation(this, item, list, widgetId, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTvSimilar(String item, int list) {
        GetTvSimilarContinuation body = new GetTvSimilarContinuation(this, item, list, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getTvByGender(String item, int widgetId) {
        GetTvByGenderCoroutine body = new GetTvByGenderCoroutine(this, item, widgetId, null);
        return new SuspendFlow<>(body);
    }
}
