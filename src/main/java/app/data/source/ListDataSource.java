/*
 * Implements EntryStore for account details, logout and the user's film and television lists. It
 * stores a RemoteDataSource and the service, each null-checked first, and every method returns the
 * flow from a helper given this source.
 */
package app.data.source;

import api.tmdb.TmdbService;

import kotlin.jvm.internal.Intrinsics;
import app.gateway.EntryStore;
import app.model.AccountList;
import app.repository.RemoteDataSource;

import app.account2.AccountDetails;
import app.flow.Result;
import app.response.MovieResponse;
import app.response.TvResponse;
import kotlinx.coroutines.flow.Flow;

public final class ListDataSource implements EntryStore {
    public ListDataSource(RemoteDataSource dataStorage, TmdbService api) {
        super();
        Intrinsics.checkNotNullParameter(dataStorage, "dataStorage");
        Intrinsics.checkNotNullParameter(api, "api");


        this.dataStorage = dataStorage;
        this.api = api;
    }

    public final RemoteDataSource dataStorage;
    public final TmdbService api;


    @Override
    public final Flow<Result<AccountDetails>> getAccountDetails() {

        // No arguments are passed, so the helper has to take everything it needs from the source's
        // two fields.
        return GetAccountDetailsContinuationKt.getAccountDetails(this);
    }

    @Override
    public final Flow<Result<Boolean>> getLogout() {

        return GetLogoutSuspendKt.getLogout(this);
    }

    @Override
    public final Flow<Result<MovieResponse>> getMyMovieListOf(AccountList entity, int page) {
        // entity and page are forwarded unchanged after this source.
        return GetMyMovieListOfSuspendKt.getMyMovieListOf(this, entity, page);
    }

    @Override
    public final Flow<Result<TvResponse>> getMyTvListOf(AccountList entity, int page) {
        return ProfileDataSourceImplKt.getMyTvListOf(this, entity, page);
    }

}
