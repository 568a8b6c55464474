/*
 * Implements RecordApi for filtered film and television listings and listings by company. Each
 * method forwards all of its arguments, in the same order and preceded by this source, to a helper
 * and returns the resulting flow.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.RecordApi;

import app.flow.Result;
import app.response.MovieResponse;
import app.response.TvResponse;
import kotlinx.coroutines.flow.Flow;

public final class ApiSessionSource implements RecordApi {

    public ApiSessionSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");

        this.api = api;
    }

    public final TmdbService api;

    @Override
    public final Flow<Result<MovieResponse>> getMovieBy(String localeString, Integer regionId, String type, Boolean nsfw, String isActive, int page) {

        return GetMovieByCoroutineKt.getMovieBy(this, localeString, regionId, type, nsfw, isActive, page);
    }

    @Override
    public final Flow<Result<TvResponse>> getTvBy(String region, Integer year, Integer type, String order, Boolean poster, String persons, int providers) {

        return DiscoveryTvByCoroutineKt.getTvBy(this, region, year, type, order, poster, persons, providers);
    }

    @Override
    public final Flow<Result<MovieResponse>> getMovieByCompany(String companies, String sortBy, int page) {
        // Both company queries go to the same helper class.
        return DiscoverByCompanyCoroutineKt.getMovieByCompany(this, companies, sortBy, page);
    }

    @Override
    public final Flow<Result<TvResponse>> getTvByCompany(String companies, String networks, String sortBy, int page) {
        return DiscoverByCompanyCoroutineKt.getTvByCompany(this, companies, networks, sortBy, page);
    }

}
