package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import app.movie.MovieDetails;
import resource.Resource;
import app.response.MovieResponse;

/**
 * The paged calls share one shape, (id, page) with a MovieResponse result. Only getReviewById
 * drops the page and yields MovieDetails instead.
 */
public interface ReviewApi {

    Object getReviewAuthors(
            String id,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );

    Object getReviewById(String id, Continuation<? super Flow<? extends Resource<MovieDetails>>> continuation);

    Object getReviewComments(
            String id,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );

    Object getReviewPage(
            String id,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );

    Object getReviewRatings(
            String id,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );
}
