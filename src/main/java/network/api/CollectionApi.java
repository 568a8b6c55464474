package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.SearchResponse;

public interface CollectionApi {

    /**
     * Paged by an int page, with the result arriving as a Flow of Resource.
     */
    Object getCollection(String query, String filter, int page, Continuation<? super Flow<? extends Resource<SearchResponse>>> continuation);
}
