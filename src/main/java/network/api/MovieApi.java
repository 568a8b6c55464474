package network.api;

import app.auth2.AuthToken;
import app.auth2.AuthV4Token;
import app.auth2.RequestToken;
import app.auth2.SessionToken;
import app.auth2.V4Redirect;
import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;

/**
 * Only getMovieList returns its Flow directly. The other three deliver a Flow of Resource through
 * the continuation argument.
 */
public interface MovieApi {

    Flow<Resource<RequestToken>> getMovieList();

    Object fetchMovieDetails(AuthToken authToken, Continuation<? super Flow<? extends Resource<AuthV4Token>>> continuation);

    Object fetchMovieImages(AuthToken authToken, Continuation<? super Flow<? extends Resource<SessionToken>>> continuation);

    Object fetchMovieReviews(V4Redirect v4Redirect, Continuation<? super Flow<? extends Resource<AuthToken>>> continuation);
}
