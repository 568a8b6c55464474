package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.TvResponse;
import app.tv.model.TvDetails;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;

/**
 * Every call takes a String id, and all but getTvDetails are paged. getTvSeasonEpisodeDetails takes an extra
 * int before page, and swapping those two ints still compiles.
 */
public interface CompanyApi {

    Object getTvDetails(String id, Continuation<? super Flow<? extends Result<TvDetails>>> continuation);

    Object getTvSeasonEpisodeDetails(String id, int number, int page, Continuation<? super Flow<? extends Result<TvSeasonEpisodeDetails>>> continuation);

    Object getTvSimilar(String id, int page, Continuation<? super Flow<? extends Result<TvResponse>>> continuation);

    Object getTvRecommend(String id, int page, Continuation<? super Flow<? extends Result<TvResponse>>> continuation);

    Object getTvSeasonDetails(String id, int page, Continuation<? super Flow<? extends Result<TvSeasonDetails>>> continuation);

    Object getTv(String id, int page, Continuation<? super Flow<? extends Result<TvResponse>>> continuation);

    Object getTvByGender(String id, int page, Continuation<? super Flow<? extends Result<TvResponse>>> continuation);
}
