package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.SearchResponse;

public interface CollectionApi {

    /**
     * Paged by an int page, with the result arriving as a Flow of Result.
     */
    Object search(String query, String filter, int page, Continuation<? super Flow<? extends Result<SearchResponse>>> continuation);
}
