package app.gateway;

import app.flow.Result;
import app.response.MovieResponse;
import app.response.TvResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Both methods return a flow of Result and take the same page argument last.
 */
public interface RecordApi {
    Flow<Result<MovieResponse>> getMovieBy(String name, Integer number, String text, Boolean flag, String label, int page);

    Flow<Result<TvResponse>> getTvBy(String name, Integer number, Integer otherNumber, String text, Boolean flag, String label, int page);

    Flow<Result<MovieResponse>> getMovieByCompany(String companies, String sortBy, int page);

    Flow<Result<TvResponse>> getTvByCompany(String companies, String networks, String sortBy, int page);
}
