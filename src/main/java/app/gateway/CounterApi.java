package app.gateway;

import app.flow.Result;
import app.movie.MovieDetails;
import app.response.MovieResponse;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a flow of Result and takes a String key.
 */
public interface CounterApi {
    Flow<Result<MovieResponse>> getMovie(String key, int value);

    Flow<Result<MovieResponse>> getMovieSimilar(String key, int value);

    Flow<Result<MovieResponse>> getMovieRecommend(String key, int value);

    Flow<Result<MovieResponse>> getMovieByGender(String key, int value);

    Flow<Result<MovieDetails>> getMovieDetails(String key);
}
