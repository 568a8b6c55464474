package app.data.source;

import api.tmdb.TmdbService;

import app.eventloop.Intrinsics;
import app.gateway.EntryStore;
import app.model.AccountList;
import app.repository.RemoteDataSource;

import flow.SuspendFlow;

/**
 * Unlike the sources that hold only api, this one also keeps dataStorage. Both are null-checked
 * before either field is set.
 */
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
    public final Object getAccountDetails() {

        GetAccountDetailsContinuation body = new GetAccountDetailsContinuation(this, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object logout() {

        GetLogoutSuspend body = new GetLogoutSuspend(this, null);
        return new SuspendFlow<>(body);
    }

    /**
     * entity and page pass through unchecked, so a null entity is not rejected here.
     */
    @Override
    public final Object getMyMovieList(AccountList entity, int page) {
        GetMyMovieListOfSuspend body = new GetMyMovieListOfSuspend(this, entity, page, null);
        return new SuspendFlow<>(body);
    }

    @Override
    public final Object getProfileTvList(AccountList entity, int page) {
        ProfileTvListContinuation body = new ProfileTvListContinuation(this, entity, page, null);
        return new SuspendFlow<>(body);
    }

}
