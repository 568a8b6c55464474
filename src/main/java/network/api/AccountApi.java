package network.api;

import coroutines.context.Continuation;
import favorite.PeopleFavoriteRequest;
import flow.Flow;
import people.PeopleDetails;
import resource.Resource;
import app.response.PeopleResponse;

/**
 * getSession, logout and saveSession take no continuation and return a bare Object. The others
 * deliver a Flow through the continuation, and isFavorite's Flow carries Boolean without Resource.
 */
public interface AccountApi {

    Object getAccountDetails(
            String sessionId,
            Continuation<? super Flow<? extends Resource<PeopleDetails>>> continuation
    );

    Object getAccountMedia(
            int accountId,
            Continuation<? super Flow<? extends Resource<PeopleResponse>>> continuation
    );

    Object getSession(int sessionId);

    Object isFavorite(
            int favoriteId,
            Continuation<? super Flow<Boolean>> continuation
    );

    Object logout();

    Object saveSession(PeopleFavoriteRequest peopleFavoriteRequest);
}
