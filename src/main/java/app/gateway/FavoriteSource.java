package app.gateway;

import app.flow.Result;
import app.response.GenderResponse;
import ue.b_2;

/**
 * Both streams emit Result values of GenderResponse; callers observe them separately, one stream
 * per call.
 */
public interface FavoriteSource {
    b_2<Result<GenderResponse>> observeRecords();

    b_2<Result<GenderResponse>> observeFavorites();
}
