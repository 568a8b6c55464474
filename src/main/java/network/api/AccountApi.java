package network.api;

import kotlin.coroutines.Continuation;
import entity.PeopleFavoriteRequest;
import kotlinx.coroutines.flow.Flow;
import people.PeopleDetails;
import people.Person;
import java.util.List;
import app.flow.Result;
import app.response.PeopleResponse;

/**
 * getPeopleFavorite, getPeopleFavoriteList and setPeopleAsFavorite take no continuation and return
 * their Flow. The others deliver a Flow through the continuation, and deletePeople's Flow carries
 * Boolean without Result.
 */
public interface AccountApi {

    Object getPeopleDetails(
            String sessionId,
            Continuation<? super Flow<? extends Result<PeopleDetails>>> continuation
    );

    Object getBestPeople(
            int accountId,
            Continuation<? super Flow<? extends Result<PeopleResponse>>> continuation
    );

    Flow<Boolean> getPeopleFavorite(int sessionId);

    Object deletePeople(
            int favoriteId,
            Continuation<? super Flow<Boolean>> continuation
    );

    Flow<List<Person>> getPeopleFavoriteList();

    Flow<Boolean> setPeopleAsFavorite(PeopleFavoriteRequest peopleFavoriteRequest);
}
