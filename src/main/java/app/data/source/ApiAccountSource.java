/*
 * Adapts a remote service to the LookupApi gateway by handing each call to a separate helper that
 * returns a flow of Result; the class only holds the service reference.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.LookupApi;

import app.flow.Result;
import app.response.PeopleResponse;
import kotlinx.coroutines.flow.Flow;
import people.PeopleDetails;

public final class ApiAccountSource implements LookupApi {
    public ApiAccountSource(TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");


        this.api = api;
    }

    public final TmdbService api;


    @Override
    public final Flow<Result<PeopleDetails>> getPeopleDetails(String item) {
        return GetPeopleDetailsContinuationKt.getPeopleDetails(this, item);
    }

    @Override
    public final Flow<Result<PeopleResponse>> getBestPeople(int page) {

        // Unlike getPeopleDetails, which passes this source, this call gives its helper only the
        // service.
        return GetBestPeopleContinuationKt.getBestPeople(api, page);
    }
}
