package app.gateway;

import app.account2.AccountDetails;
import app.flow.Result;
import app.model.AccountList;
import app.response.MovieResponse;
import app.response.TvResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result; the two list calls take the same AccountList and page
 * pair.
 */
public interface EntryStore {
    Flow<Result<AccountDetails>> getAccountDetails();

    Flow<Result<Boolean>> getLogout();

    Flow<Result<MovieResponse>> getMyMovieListOf(AccountList accountList, int contentId);

    Flow<Result<TvResponse>> getMyTvListOf(AccountList accountList, int contentId);
}
