package network.api;

import app.account2.AccountDetails;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.MovieResponse;
import app.response.TvResponse;
import app.model.AccountList;

/**
 * deleteSession takes no continuation and returns its Flow. getMyTvListOf and getMyMovieListOf both
 * need an AccountList first, then the account and the page.
 */
public interface RatingApi {

    Flow<Result<AccountDetails>> deleteSession(String sessionId);

    Object getMyTvListOf(
            AccountList accountList,
            String sessionId,
            int page,
            Continuation<? super Flow<? extends Result<TvResponse>>> continuation
    );

    Object getAccountDetailsNetwork(
            String sessionId,
            Continuation<? super Flow<? extends Result<AccountDetails>>> continuation
    );

    Object getLogout(Continuation<? super Flow<? extends Result<Boolean>>> continuation);

    Object getMyMovieListOf(
            AccountList accountList,
            String value,
            int mediaId,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );
}
