package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.TvResponse;
import app.tv.model.TvDetails;
import app.tv.model.TvSeasonDetails;
import app.tv.model.TvSeasonEpisodeDetails;

/**
 * Every call takes a String id, and all but getCompany are paged. getCompanyImages takes an extra
 * int before page, and swapping those two ints still compiles.
 */
public interface CompanyApi {

    Object getCompany(String id, Continuation<? super Flow<? extends Resource<TvDetails>>> continuation);

    Object getCompanyImages(String id, int number, int page, Continuation<? super Flow<? extends Resource<TvSeasonEpisodeDetails>>> continuation);

    Object getCompanyLogos(String id, int page, Continuation<? super Flow<? extends Resource<TvResponse>>> continuation);

    Object getCompanyMovies(String id, int page, Continuation<? super Flow<? extends Resource<TvResponse>>> continuation);

    Object getKeywordDetails(String id, int page, Continuation<? super Flow<? extends Resource<TvSeasonDetails>>> continuation);

    Object getKeywordMovies(String id, int page, Continuation<? super Flow<? extends Resource<TvResponse>>> continuation);

    Object getNetworkDetails(String id, int page, Continuation<? super Flow<? extends Resource<TvResponse>>> continuation);
}
