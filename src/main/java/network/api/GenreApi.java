package network.api;

import flow.Flow;
import resource.Resource;
import app.response.GenderResponse;

/**
 * All four return their Flow directly, with no continuation argument.
 */
public interface GenreApi {

    Flow<Resource<GenderResponse>> getCountries();

    Flow<Resource<GenderResponse>> getLanguages();

    Flow<Resource<GenderResponse>> getMovieGenres();

    Flow<Resource<GenderResponse>> getTvGenres();
}
