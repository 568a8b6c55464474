package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.movie.MovieDetails;
import app.flow.Result;
import app.response.MovieResponse;

/**
 * The paged calls share one shape, (id, page) with a MovieResponse result. Only getMovieDetails
 * drops the page and yields MovieDetails instead.
 */
public interface ReviewApi {

    Object getMovieRecommend(
            String id,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );

    Object getMovieDetails(String id, Continuation<? super Flow<? extends Result<MovieDetails>>> continuation);

    Object getMovie(
            String id,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );

    Object getMovieByGender(
            String id,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );

    Object getMovieSimilar(
            String id,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );
}
