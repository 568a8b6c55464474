/*
 * Four getters with no arguments, each returning a Flow of Result<GenderResponse> directly,
 * without a continuation.
 */
package network.api;

import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.GenderResponse;

public interface GenreApi {

    Flow<Result<GenderResponse>> getCountries();

    Flow<Result<GenderResponse>> getLanguages();

    Flow<Result<GenderResponse>> getMovieGendersLocal();

    Flow<Result<GenderResponse>> getTvGendersLocal();
}
