/*
 * Forwards language and page to ReviewApi.getMovieSimilar; flowOn(Dispatchers.IO) moves that
 * upstream work onto the IO dispatcher while collectors stay on their own.
 */
package app.movie.usecase

import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.ReviewApi

class GetMovieSimilar(private val repository: ReviewApi) {
    suspend operator fun invoke(language: String?, page: Int): Flow<Result<MovieResponse>> {
        return repository.getMovieSimilar(language, page).flowOn(Dispatchers.IO)
    }
}
