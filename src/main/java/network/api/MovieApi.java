package network.api;

import app.auth2.AuthToken;
import app.auth2.AuthV4Token;
import app.auth2.RequestToken;
import app.auth2.SessionToken;
import app.auth2.V4Redirect;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;

/**
 * Only getRequestToken returns its Flow directly. The others deliver a Flow of Result through
 * the continuation argument.
 */
public interface MovieApi {

    Flow<Result<RequestToken>> getRequestToken();

    Object getV4Session(AuthToken authToken, Continuation<? super Flow<? extends Result<AuthV4Token>>> continuation);

    Object getNewSession(AuthToken authToken, Continuation<? super Flow<? extends Result<SessionToken>>> continuation);

    Object getV4Auth(V4Redirect v4Redirect, Continuation<? super Flow<? extends Result<AuthToken>>> continuation);

    Object deleteV4Session(Continuation<? super Flow<? extends Result<Boolean>>> continuation);
}
