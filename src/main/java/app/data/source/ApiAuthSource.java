package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.MessageSender;

import flow.SuspendFlow;

public final class ApiAuthSource implements MessageSender {

    public ApiAuthSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;

    @Override
    public final Object search(String query, String type, int page) {
        // query precedes this in the body constructor. type and page follow in the method's order.
        SearchCoroutine body = new SearchCoroutine(query, this, type, page, null);
        return new SuspendFlow<>(body);
    }


}
