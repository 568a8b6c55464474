/*
 * Implements the MessageSender gateway with a single search call, which delegates to a helper and
 * returns its flow of Result; the constructor rejects a null service before storing it.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.MessageSender;

import app.flow.Result;
import app.response.SearchResponse;
import kotlinx.coroutines.flow.Flow;

public final class ApiAuthSource implements MessageSender {

    public ApiAuthSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;

    @Override
    public final Flow<Result<SearchResponse>> search(String query, String type, int page) {
        // The body takes the type before the query.
        return SearchCoroutineKt.search(this, type, query, page);
    }


}
