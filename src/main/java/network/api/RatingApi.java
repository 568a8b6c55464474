package network.api;

import app.account2.AccountDetails;
import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.MovieResponse;
import app.response.TvResponse;
import app.model.AccountList;

/**
 * deleteSession takes no continuation and returns a bare Object. getRatedMedia and postRating both
 * need an AccountList first, and only getRatedMedia is paged.
 */
public interface RatingApi {

    Object deleteSession(String sessionId);

    Object getRatedMedia(
            AccountList accountList,
            String sessionId,
            int page,
            Continuation<? super Flow<? extends Resource<TvResponse>>> continuation
    );

    Object getRatingStatus(
            String sessionId,
            Continuation<? super Flow<? extends Resource<AccountDetails>>> continuation
    );

    Object isLoggedIn(Continuation<? super Flow<? extends Resource<Boolean>>> continuation);

    Object postRating(
            AccountList accountList,
            String value,
            int mediaId,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );
}
