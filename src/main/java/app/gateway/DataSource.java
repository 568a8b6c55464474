package app.gateway;

import app.auth2.AuthToken;
import app.auth2.AuthV4Token;
import app.auth2.RequestToken;
import app.auth2.SessionToken;
import app.auth2.V4Redirect;
import app.flow.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result with the type the call yields.
 */
public interface DataSource {
    Flow<Result<RequestToken>> observeItems();

    Flow<Result<AuthToken>> saveItem(V4Redirect v4Redirect);

    Flow<Result<SessionToken>> fetchItem(AuthToken authToken);

    Flow<Result<AuthV4Token>> deleteItem(AuthToken authToken);

    Flow<Result<Boolean>> deleteV4Session();
}
