package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.LookupApi;

import flow.SuspendFlow;

public final class ApiAccountSource implements LookupApi {
    public ApiAccountSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    @Override
    public final Object getPeopleDetails(String item) {
        GetPeopleDetailsContinuation body = new GetPeopleDetailsContinuation(this, item, null);
        return new SuspendFlow<>(body);
    }

    /**
     * page goes straight to the body with no range check, so zero or negative values pass through.
     */
    @Override
    public final Object getBestPeople(int page) {

        GetBestPeopleContinuation body = new GetBestPeopleContinuation(this, page, null);
        return new SuspendFlow<>(body);
    }
}
