/*
 * Two parameterless reads, each a Flow of Result wrapping a GenderResponse.
 */
package app.gateway;

import app.flow.Result;
import app.response.GenderResponse;
import kotlinx.coroutines.flow.Flow;

public interface FavoriteSource {
    Flow<Result<GenderResponse>> observeRecords();

    Flow<Result<GenderResponse>> observeFavorites();
}
