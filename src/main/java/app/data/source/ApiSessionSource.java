package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.RecordApi;

import flow.SuspendFlow;

public final class ApiSessionSource implements RecordApi {

    public ApiSessionSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");

        this.api = api;
    }

    public final TmdbService api;

    @Override
    public final Object getMovieBy(String localeString, Integer regionId, String type, Boolean nsfw, String isActive, int page) {

        GetMovieByCoroutine body = new GetMovieByCoroutine(this, localeString, regionId, type, nsfw, isActive, page, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object discoverTvBy(String region, Integer year, Integer type, String order, Boolean poster, String persons, int providers) {

        DiscoveryTvByCoroutine body = new DiscoveryTvByCoroutine(this, region, year, type, order, poster, persons, providers, null);
        return new SuspendFlow<>(body);
    }

}
