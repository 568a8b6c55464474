/*
 * Exposes television queries through the RowStore gateway. Each method passes its arguments to a
 * matching helper and returns that helper's flow of Result unchanged, so results and errors come
 * from the helpers, which can reach the service through the public api field.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.RowStore;

import app.flow.Result;
import app.response.TvResponse;
import app.tv.model.TvDetails;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;
import kotlinx.coroutines.flow.Flow;

/**
 * Each method returns a new cold flow from its body, so separate calls share no state beyond api.
 */
public final class ApiListSource implements RowStore {
    public ApiListSource(TmdbService api) {
        super();
        // The null check runs before the field is set, so a null service fails at construction
        // with an exception naming the parameter rather than later inside a flow.
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    @Override
    public final Flow<Result<TvResponse>> getTvRecommend(String item, int list) {
        return TvRecommendCoroutineKt.getTvRecommend(this, item, list);
    }

    @Override
    public final Flow<Result<TvSeasonDetails>> getTvSeasonDetails(String item, int list) {
        return TvSeasonDetailsCoroutineKt.getTvSeasonDetails(this, item, list);
    }

    @Override
    public final Flow<Result<TvDetails>> getTvDetails(String item) {
        return GetTvDetailsCoroutineKt.getTvDetails(this, item);
    }

    @Override
    public final Flow<Result<TvResponse>> getTv(String item, int list) {
        // Argument order differs here: the item comes before this source.
        return GetTvCoroutineKt.getTv(item, this, list);
    }

    @Override
    public final Flow<Result<TvSeasonEpisodeDetails>> getTvSeasonEpisodeDetails(String item, int list, int widgetId) {
        return ApiListSourceKt.getTvSeasonEpisodeDetails(this, item, list, widgetId);
    }

    @Override
    public final Flow<Result<TvResponse>> getTvSimilar(String item, int list) {
        return ApiListSourceKt.getTvSimilar(this, item, list);
    }

    @Override
    public final Flow<Result<TvResponse>> getTvByGender(String item, int widgetId) {
        return GetTvByGenderCoroutineKt.getTvByGender(this, item, widgetId);
    }
}
