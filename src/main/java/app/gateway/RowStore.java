/*
 * Groups TV reads by payload: the list calls yield a TvResponse from the String key and one int,
 * while the detail calls return show, season or episode types, and the episode call alone takes
 * two ints after the key.
 */
package app.gateway;

import app.flow.Result;
import app.response.TvResponse;
import app.tv.model.TvDetails;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result and is keyed by a String.
 */
public interface RowStore {
    Flow<Result<TvResponse>> getTvRecommend(String key, int value);

    Flow<Result<TvSeasonDetails>> getTvSeasonDetails(String key, int value);

    Flow<Result<TvDetails>> getTvDetails(String key);

    Flow<Result<TvResponse>> getTv(String key, int value);

    Flow<Result<TvSeasonEpisodeDetails>> getTvSeasonEpisodeDetails(String key, int from, int to);

    Flow<Result<TvResponse>> getTvSimilar(String key, int value);

    Flow<Result<TvResponse>> getTvByGender(String key, int value);
}
