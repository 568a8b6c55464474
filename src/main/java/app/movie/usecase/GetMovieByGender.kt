/*
 * Requests movies for one genreId from ReviewApi, with the upstream flow shifted onto the IO
 * dispatcher.
 */
package app.movie.usecase

import kotlinx.coroutines.Dispatchers
import app.flow.Result
import app.response.MovieResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.api.ReviewApi

class GetMovieByGender(private val repository: ReviewApi) {
    /**
     * The operator invoke lets callers write getMovieByGender(language, genreId).
     */
    suspend operator fun invoke(language: String?, genreId: Int): Flow<Result<MovieResponse>> {
        return repository.getMovieByGender(language, genreId)
            .flowOn(Dispatchers.IO)
    }
}
