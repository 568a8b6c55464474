package app.gateway;

import app.flow.Result;
import app.response.PeopleResponse;
import kotlinx.coroutines.flow.Flow;
import people.PeopleDetails;

/**
 * Both lookups return a flow of Result, one by String id, one by int page.
 */
public interface LookupApi {
    Flow<Result<PeopleDetails>> getPeopleDetails(String name);

    Flow<Result<PeopleResponse>> getBestPeople(int id);
}
