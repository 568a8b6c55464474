/*
 * Paged movie and TV queries whose results arrive as a Flow of Result through the continuation.
 * The Integer and Boolean parameters are boxed, unlike the int page.
 */
package network.api;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.flow.Result;
import app.response.MovieResponse;
import app.response.TvResponse;

public interface TrendingApi {

    Object getMovieBy(
            String text,
            Integer number,
            String filter,
            Boolean flag,
            String code,
            int page,
            Continuation<? super Flow<? extends Result<MovieResponse>>> continuation
    );

    /**
     * Same order as getMovieBy, plus an extra Integer secondNumber before filter.
     */
    Object getTvBy(
            String text,
            Integer number,
            Integer secondNumber,
            String filter,
            Boolean flag,
            String code,
            int page,
            Continuation<? super Flow<? extends Result<TvResponse>>> continuation
    );

    Object getMovieByCompany(String companies, String sortBy, int page, Continuation<? super Flow<? extends Result<MovieResponse>>> continuation);

    /**
     * Adds a networks string between companies and sortBy, so positional String arguments can be
     * swapped without a compile error.
     */
    Object getTvByCompany(String companies, String networks, String sortBy, int page, Continuation<? super Flow<? extends Result<TvResponse>>> continuation);
}
