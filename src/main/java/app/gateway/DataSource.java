package app.gateway;

import app.auth2.AuthToken;
import app.auth2.RequestToken;
import app.auth2.V4Redirect;
import app.flow.Result;
import ue.b_2;

/**
 * Every method returns Object, so callers cast each result to the type they expect.
 */
public interface DataSource {
    b_2<Result<RequestToken>> observeItems();

    Object saveItem(V4Redirect v4Redirect);

    Object fetchItem(AuthToken authToken);

    Object deleteItem(AuthToken authToken);
}
