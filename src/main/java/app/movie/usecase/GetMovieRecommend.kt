/*
 * Forwards language and page to ReviewApi.getMovieRecommend and runs that upstream flow on the IO
 * dispatcher, leaving collectors in their own context.
 */
package app.movie.usecase

import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.ReviewApi

class GetMovieRecommend(private val repository: ReviewApi) {
    suspend operator fun invoke(language: String?, page: Int): Flow<Result<MovieResponse>> {
        return repository.getMovieRecommend(language, page).flowOn(Dispatchers.IO)
    }
}
