package network.api;

import coroutines.context.Continuation;
import flow.Flow;
import resource.Resource;
import app.response.MovieResponse;
import app.response.TvResponse;

/**
 * The Integer and Boolean parameters are boxed and so can carry null. page is a primitive int and
 * always needs a value.
 */
public interface TrendingApi {

    Object getTrendingPeople(
            String text,
            Integer number,
            String filter,
            Boolean flag,
            String code,
            int page,
            Continuation<? super Flow<? extends Resource<MovieResponse>>> continuation
    );

    Object getTrendingMovies(
            String text,
            Integer number,
            Integer secondNumber,
            String filter,
            Boolean flag,
            String code,
            int page,
            Continuation<? super Flow<? extends Resource<TvResponse>>> continuation
    );
}
